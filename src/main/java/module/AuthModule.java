/*
 * Holds the screen given at construction and returns it as the presenter's AuthView, while
 * provideAuthModel2 returns the AuthModel it receives unchanged, typed as AuthModel2.
 */
package module;

import app.login.AuthView;
import app.login.AuthModel2;

import com.dorvotro.xmanager.mvp.model.user.AuthModel;

/**
 * Dagger module of the store certification screen: the screen is the presenter's view and
 * AuthModel its AuthModel2.
 */
public class AuthModule {
    public AuthView view;

    public AuthModule(AuthView view) {
        this.view = view;
    }

    public AuthView provideAuthView() {
        return this.view;
    }

    public AuthModel2 provideAuthModel2(AuthModel model) {
        return model;
    }
}
