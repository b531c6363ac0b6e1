/*
 * Checks the load-state wrapping: registering an activity with a default placeholder hides its
 * content, PostUtil.postSuccessDelayed shows it again only once the delay has passed on the main
 * looper, and an activity with no content view is refused.
 */
package com.dorvotro.xmanager.view.loadsir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.kingja.loadsir.callback.Callback;
import com.kingja.loadsir.core.LoadService;

import java.time.Duration;

import loader.LoadStateManager;
import loadsir.helper.LoadSirHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostUtilTest {

    public static class Placeholder extends Callback {
        @Override
        public int onCreateView() {
            // A stock platform layout, so the placeholder needs no app resources.
            return android.R.layout.simple_list_item_1;
        }
    }

    @Test
    public void placeholderCoversTheContentUntilTheDelayedSuccess() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView content = new TextView(activity);
        activity.setContentView(content);
        LoadService service = new LoadStateManager.Builder().addCallback(new Placeholder())
                .setDefaultCallback(Placeholder.class).build().register(activity, v -> { });
        // The default callback is shown at once, so the content starts hidden.
        assertEquals(View.INVISIBLE, content.getVisibility());

        PostUtil.postSuccessDelayed(service, 1500);
        // 1499 ms is one short of the 1500 ms delay, so the success is still pending; the next 1
        // ms reaches it and runs it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertEquals(View.INVISIBLE, content.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(View.VISIBLE, content.getVisibility());
        // The content now sits two levels below android.R.id.content, so registration wrapped it
        // in place rather than replacing it.
        assertSame(activity.findViewById(android.R.id.content), content.getParent().getParent());
    }

    @Test
    public void anActivityWithoutContentCannotBeRegistered() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Nothing was passed to setContentView, so register must throw.
        assertThrows(IllegalArgumentException.class, () -> LoadSirHelper.register(activity));
    }
}
