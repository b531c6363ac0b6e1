package app.live.contract;

import com.jess.arms.mvp.IModel;

/**
 * 商品详情model
 *
 */
public interface ShopDetailModel extends IModel {

}
