package app.login;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.WechatBindDetails;

/**
 * Bind loading has its own show and hide, separate from IView's showLoading and hideLoading.
 */
public interface WechatBindView extends IView {
    void hideBindLoading();

    void onBindCancelled();

    void onBindError();

    void onBindSuccess();

    void onUnbindDone();

    void showBindDetails(WechatBindDetails details);

    void showBindLoading();

    void showMessage2(String message);

    void showUnbindDialog();
}
