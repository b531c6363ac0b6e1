package app.live.contract;

import com.jess.arms.mvp.IView;

/**
 * 商品详情view
 *
 */
public interface ShopDetailView extends IView {

}
