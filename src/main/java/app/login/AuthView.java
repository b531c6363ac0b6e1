/*
 * View contract whose one callback receives an AuthMessage to display.
 */
package app.login;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.AuthMessage;

public interface AuthView extends IView {
    void showAuthMessage(AuthMessage message);
}
