/*
 * Module that DaggerStoreListComponent calls directly. It keeps the screen passed in at
 * construction and hands the concrete model on as the contract.
 */
package merchantmodule;

import com.dorvotro.xmanager.mvp.model.mainmerchant.StoreListModel;

import merchantcontract.StoreListContract;
import merchantcontract.StoreListView;

/**
 * Dagger module of the store list: the screen is the presenter's view and StoreListModel its
 * model.
 */
public class StoreListModule {
    public StoreListView view;

    public StoreListModule(StoreListView view) {
        this.view = view;
    }

    public StoreListView provideView() {
        return this.view;
    }

    /**
     * The model is returned unchanged, typed as StoreListContract.
     */
    public StoreListContract provideModel(StoreListModel model) {
        return model;
    }
}
