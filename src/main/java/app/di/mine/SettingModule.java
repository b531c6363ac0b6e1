/*
 * Carries the setting view passed in at construction and makes it injectable, alongside the
 * setting model, which is returned unaltered as its contract type.
 */
package app.di.mine;

import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.SettingModel;

import minecontract.SettingContract;
import minecontract.SettingContractView;

public class SettingModule {
    public SettingContractView view;

    public SettingModule(SettingContractView view) {
        this.view = view;
    }

    public SettingContract provideSettingModel(SettingModel model) {
        return model;
    }
    public SettingContractView getView() {
        return view;
    }
}
