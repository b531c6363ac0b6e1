/*
 * Model contract with one call, which sends a RelationByFoodderOrGoodsRequest and emits
 * RelationByFodderOrGoodsDetails inside a BaseResponse through an RxJava Observable.
 */
package app.contract.web;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.RelationByFodderOrGoodsDetails;
import com.dorvotro.xmanager.http.request.RelationByFoodderOrGoodsRequest;

public interface RelationApiService extends IModel {

    io.reactivex.Observable<BaseResponse<RelationByFodderOrGoodsDetails>> getRelationByGoods(RelationByFoodderOrGoodsRequest relationByFoodderOrGoodsRequest);
}
