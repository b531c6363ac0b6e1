/*
 * Groups static hooks whose names mirror WechatBindView callbacks such as showBindLoading and
 * showUnbindDialog, yet none of them forwards to the view, and the class holds no state.
 */
package app.login;

import com.dorvotro.xmanager.enity.WechatBindDetails;

// No-op hooks taking a WechatBindView
public final class WechatBindActions {
    /**
     * None of the hooks reads its view argument, so calling any of them with null or in any order
     * has no effect.
     */
    public static void onBindStart(WechatBindView view) {
    }

    public static void onBindDone(WechatBindView view) {
    }

    public static void onBindFailed(WechatBindView view) {
    }

    public static void showBindError(WechatBindView view, String message) {
    }

    public static void clearBindInput(WechatBindView view) {
    }

    public static void resetBindState(WechatBindView view) {
    }

    /**
     * The details argument is ignored as well.
     */
    public static void showBindDetails(WechatBindView view, WechatBindDetails details) {
    }

    public static void onUnbindSuccess(WechatBindView view) {
    }

    public static void refreshBindStatus(WechatBindView view) {
    }

    public static void showBindLoading(WechatBindView view) {
    }

    public static void hideBindLoading(WechatBindView view) {
    }

    public static void onBindCancelled(WechatBindView view) {
    }

    public static void onBindError(WechatBindView view) {
    }

    public static void onUnbindDone(WechatBindView view) {
    }

    public static void showUnbindDialog(WechatBindView view) {
    }
}
