/*
 * Keeps the bind-phone view handed in at construction and exposes it for injection, together with
 * the bind-phone model, which is returned unchanged and typed only as its contract.
 */
package app.di.mine;

import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.BindPhoneModel;

import minecontract.BindPhoneContract;
import minecontract.BindPhoneContractView;

public class BindPhoneModule {
    public BindPhoneContractView view;

    public BindPhoneModule(BindPhoneContractView view) {
        this.view = view;
    }

    public BindPhoneContract provideBindPhoneModel(BindPhoneModel model) {
        return model;
    }
    public BindPhoneContractView getView() {
        return view;
    }
}
