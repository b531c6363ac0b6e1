/*
 * View contract adding a single no-argument onSuccess callback to IView.
 */
package app.login;

import com.jess.arms.mvp.IView;

public interface CompleteView extends IView {
    void onSuccess();
}
