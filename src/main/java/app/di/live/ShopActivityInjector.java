/*
 * Declares the two injection points, one per activity, through which each activity receives its
 * presenter.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.AssociationShopActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.ChooseShopActivity;

/**
 * 绑定选择直播间关联商品界面
 */
public interface ShopActivityInjector {

    void injectChooseShop(ChooseShopActivity activity);

    void injectAssociationShop(AssociationShopActivity shopActivity);
}
