/*
 * Declares the two methods that inject a presenter into the bind-phone and bind-new-phone
 * activities.
 */
package app.merchant.di;

import com.dorvotro.xmanager.ui.main.merchant.activity.BindNewPhoneActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.BindPhoneActivity;

public interface BindPhoneComponent {
    void injectBindNewPhone(BindNewPhoneActivity activity);
    void injectBindPhone(BindPhoneActivity activity);
}
