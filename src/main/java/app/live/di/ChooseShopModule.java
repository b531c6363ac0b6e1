/*
 * Keeps the ShopListView given at construction and hands it out through getView. It also exposes a
 * ChooseShopModel as its GoodsModel interface by returning the same object.
 */
package app.live.di;

import app.live.contract.GoodsModel;
import app.live.contract.ShopListView;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.ChooseShopModel;

public class ChooseShopModule {

    public ShopListView view;

    public ChooseShopModule(ShopListView view) {
        this.view = view;
    }

    public ShopListView getView() {
        return view;
    }

    public GoodsModel provideChooseShop(ChooseShopModel model) {
        return model;
    }
}
