/*
 * Declares the single injection entry point for CreateLiveActivity.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.CreateLiveActivity;

public interface CreateLiveInjector {

    void inject(CreateLiveActivity activity);
}
