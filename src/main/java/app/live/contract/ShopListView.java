/*
 * View contract whose implementers must supply showShopList to display ShopDetails.
 */
package app.live.contract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.ShopDetails;

import java.util.List;

/**
 * 商品列表view接口
 *
 */
public interface ShopListView extends IView {

    void showShopList(List<ShopDetails> dataList);
}
