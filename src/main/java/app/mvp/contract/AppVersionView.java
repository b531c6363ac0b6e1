/*
 * View contract with a single callback that receives a message string.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;

public interface AppVersionView extends IView {

    void showMessage3(String message);
}
