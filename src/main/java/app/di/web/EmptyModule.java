/*
 * Holds the LiveBaseView that EmptyViewFactory hands out, and returns an EmptyModel as a
 * LiveBaseModel for EmptyModelFactory; it keeps no other state.
 */
package app.di.web;

import app.contract.web.LiveBaseModel;
import app.contract.web.LiveBaseView;

import com.dorvotro.xmanager.mvp.model.EmptyModel;

public class EmptyModule {
    public LiveBaseView view;

    public EmptyModule(LiveBaseView view){
        this.view = view;
    }

    public LiveBaseView getView(){
        return view;
    }

    public LiveBaseModel provideEmptyModel(EmptyModel model){
        return model;
    }
}
