/*
 * Declares the single method that injects a presenter into NoticeSettingActivity.
 */
package app.merchant.di;

import com.dorvotro.xmanager.ui.main.merchant.activity.NoticeSettingActivity;

public interface NoticeSettingComponent {
    void injectNoticeSettingActivity(NoticeSettingActivity activity);
}
