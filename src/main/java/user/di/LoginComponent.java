/*
 * Declares six injection entry points, one per login-related screen. DaggerLoginComponent
 * implements each one by giving the activity the component's shared LoginPresenter.
 */
package user.di;

import com.dorvotro.xmanager.ui.SplashActivity;
import com.dorvotro.xmanager.ui.WechatLoginActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.BindWeChatActivity;
import com.dorvotro.xmanager.ui.user.LoginActivity;
import com.dorvotro.xmanager.ui.user.LoginPhoneActivity;
import com.dorvotro.xmanager.ui.user.PhoneVerificationActivity;

public interface LoginComponent {
    
    void inject(LoginActivity activity);
    
    void injectWechatLogin(WechatLoginActivity activity);
    
    void injectPhoneVerification(PhoneVerificationActivity activity);

    void injectSplash(SplashActivity activity);

    void injectBindWeChat(BindWeChatActivity activity);

    void injectLoginPhone(LoginPhoneActivity activity);
}
