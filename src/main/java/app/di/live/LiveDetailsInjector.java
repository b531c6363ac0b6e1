/*
 * Injection entry point for LiveDetailsActivity, implemented by LiveDetailsComponent.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveDetailsActivity;

public interface LiveDetailsInjector {

    void inject(LiveDetailsActivity activity);
}
