/*
 * Returns the screen given at construction as the presenter's CompleteView. provideAccountModel
 * returns the ChangePassModel it receives unchanged, typed as AccountModel.
 */
package module;

import app.login.CompleteView;
import app.login.AccountModel;

import com.dorvotro.xmanager.mvp.model.user.ChangePassModel;

/**
 * Dagger module of the password screen: the screen is the presenter's view and ChangePassModel
 * its AccountModel.
 */
public class ChangePassModule {
    public CompleteView view;

    public ChangePassModule(CompleteView view) {
        this.view = view;
    }

    public CompleteView provideCompleteView() {
        return this.view;
    }

    public AccountModel provideAccountModel(ChangePassModel model) {
        return model;
    }
}
