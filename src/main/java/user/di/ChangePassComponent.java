/*
 * Declares the single method that injects dependencies into a ChangePassActivity.
 */
package user.di;

import com.dorvotro.xmanager.ui.user.ChangePassActivity;

public interface ChangePassComponent {
    
    void inject(ChangePassActivity activity);
}
