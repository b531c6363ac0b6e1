/*
 * Declares one model call, getGoodsList, which turns a GoodsListRequest into an RxJava Observable
 * of a BaseResponse wrapping a BaseListResponse of ShopDetails.
 */
package app.live.contract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseListResponse;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.ShopDetails;
import com.dorvotro.xmanager.http.request.GoodsListRequest;

import io.reactivex.Observable;

/**
 * 商品model接口
 *
 */
public interface GoodsModel extends IModel {

    Observable<BaseResponse<BaseListResponse<ShopDetails>>> getGoodsList(GoodsListRequest request);
}
