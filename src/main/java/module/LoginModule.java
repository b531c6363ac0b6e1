/*
 * Returns the screen given at construction as the presenter's WechatBindView, and provideUserModel
 * returns the LoginModel it receives unchanged, typed as UserModel.
 */
package module;

import app.login.UserModel;
import app.login.WechatBindView;

import com.dorvotro.xmanager.mvp.model.user.LoginModel;

/**
 * Dagger module of the login screens (splash, one-tap, phone and WeChat login, phone check,
 * WeChat binding): the screen is the presenter's view and LoginModel its UserModel.
 */
public class LoginModule {
    public WechatBindView view;

    public LoginModule(WechatBindView view) {
        this.view = view;
    }

    public WechatBindView provideWechatBindView() {
        return this.view;
    }

    public UserModel provideUserModel(LoginModel model) {
        return model;
    }
}
