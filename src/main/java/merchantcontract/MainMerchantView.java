/*
 * View contract for the merchant main screen, which adds one download hook to IView.
 */
package merchantcontract;

import com.jess.arms.mvp.IView;

/**
 * The merchant main screen. startDownload fetches the update APK after the storage permission
 * check.
 */
public interface MainMerchantView extends IView {
    void startDownload(String url);
}
