/*
 * Module that DaggerMainMerchantComponent calls directly. It holds the screen from construction
 * and passes the model on under its contract type.
 */
package merchantmodule;

import com.dorvotro.xmanager.mvp.model.mainmerchant.MainMerchantModel;

import merchantcontract.MainMerchantContract;
import merchantcontract.MainMerchantView;

/**
 * Dagger module of the merchant main screen: the screen is the presenter's view and
 * MainMerchantModel its model.
 */
public class MainMerchantModule {
    public MainMerchantView view;

    public MainMerchantModule(MainMerchantView view) {
        this.view = view;
    }

    public MainMerchantView provideView() {
        return this.view;
    }

    /**
     * Identity mapping: the concrete model is returned unchanged, typed as MainMerchantContract.
     */
    public MainMerchantContract provideModel(MainMerchantModel model) {
        return model;
    }
}
