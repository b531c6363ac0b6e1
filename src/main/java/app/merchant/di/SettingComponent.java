/*
 * Declares the single method that injects a presenter into SettingActivity.
 */
package app.merchant.di;

import com.dorvotro.xmanager.ui.main.merchant.activity.SettingActivity;

public interface SettingComponent {
    void injectSettingActivity(SettingActivity activity);
}
