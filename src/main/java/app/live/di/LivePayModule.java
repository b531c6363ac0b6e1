/*
 * Keeps a StoreView given at construction and exposes a LivePayModel as a StorePayModel by
 * returning the same object.
 */
package app.live.di;

import app.live.contract.StorePayModel;
import app.live.contract.StoreView;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePayModel;

public class LivePayModule {

    public StoreView view;

    public LivePayModule(StoreView view) {
        this.view = view;
    }

    public StoreView getView() {
        return view;
    }

    public StorePayModel provideLivePay(LivePayModel model) {
        return model;
    }
}
