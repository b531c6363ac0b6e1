/*
 * Declares the single injection entry point for DistributionSettingActivity.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.DistributionSettingActivity;

public interface DistributionSettingInjector {

    void inject(DistributionSettingActivity activity);
}
