package app.login;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.WechatBindDetails;

/**
 * Bind loading has its own show and hide, separate from IView's showLoading and hideLoading. The
 * login screens share one presenter, so each overrides only the callbacks its flow receives.
 */
public interface WechatBindView extends IView {
    default void hideBindLoading() {
    }

    default void onBindCancelled() {
    }

    default void onBindError() {
    }

    default void onBindSuccess() {
    }

    void onUnbindDone();

    void showBindDetails(WechatBindDetails details);

    default void showBindLoading() {
    }

    default void showMessage2(String message) {
    }

    default void showUnbindDialog() {
    }

    /**
     * A code was sent: the screens with a code field start their resend countdown.
     */
    default void startCountdown() {
    }

    default void resetBindState() {
    }
}
