/*
 * Keeps the ShopDetailView passed to its constructor for later retrieval. When a ShopDetailModel
 * is needed, it returns the DistributionSettingModel unchanged.
 */
package app.live.di;

import app.live.contract.ShopDetailModel;
import app.live.contract.ShopDetailView;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.DistributionSettingModel;

public class DistributionSettingModule {

    public ShopDetailView view;

    public DistributionSettingModule(ShopDetailView view) {
        this.view = view;
    }

    public ShopDetailView getView() {
        return view;
    }

    public ShopDetailModel provideDistributionSetting(DistributionSettingModel model) {
        return model;
    }
}
