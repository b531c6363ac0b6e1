/*
 * View contract of the settings screen, which shows the app version and the state of the notice
 * switch.
 */
package minecontract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.AppVersion;

/**
 * The settings screen. startWechatAuth downloads the update APK once storage access is granted.
 */
public interface SettingContractView extends IView {
    void showAppVersion(AppVersion appVersion);

    void startWechatAuth(String uri);

    void setNoticeCheck(int isDownAudit);
}
