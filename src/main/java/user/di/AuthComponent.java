/*
 * Declares the single method that injects dependencies into an AuthActivity.
 */
package user.di;

import com.dorvotro.xmanager.ui.user.AuthActivity;

public interface AuthComponent {
    void inject(AuthActivity activity);
}
