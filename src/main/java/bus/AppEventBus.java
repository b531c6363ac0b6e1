package bus;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default EventBus, under the name the screens use.
 */
public final class AppEventBus {

    private AppEventBus() {
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getDefault() {
        return EventBus.getDefault();
    }
}
