/*
 * Carries the LiveSettingView that WebViewFactory provides, and returns a BaseWebModel as its
 * LiveApiService type for WebModelFactory. The view is set only by the constructor or by direct
 * assignment to the public field.
 */
package app.di.web;

import app.contract.web.LiveApiService;
import app.contract.web.LiveSettingView;

import com.dorvotro.xmanager.mvp.model.BaseWebModel;

public class WebModule {
    public LiveSettingView view;
    public WebModule(LiveSettingView view){
        this.view = view;
    }

    public LiveSettingView getView(){
        return this.view;
    }

    public LiveApiService provideWebModel(BaseWebModel model){
        return model;
    }
}
