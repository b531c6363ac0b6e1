/*
 * Declares injection entry points for the three live-pay activities. LivePayComponent implements
 * them and feeds each one the same cached presenter.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePayActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePayFinishActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveRedReceiveActivity;

public interface LivePayInjector {

    void injectFinishActivity(LivePayFinishActivity activity);

    void injectPayActivity(LivePayActivity activity);

    void injectRedReceiveActivity(LiveRedReceiveActivity activity);
}
