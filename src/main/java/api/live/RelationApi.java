package api.live;

import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.RelationByFodderOrGoodsDetails;
import com.dorvotro.xmanager.http.request.RelationByFoodderOrGoodsRequest;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 关联素材或商品
 */
public interface RelationApi {

    // 获取素材或商品的关联信息
    @Headers({"Content-Type: application/json"})
    @POST("txgApplet/SG/getRelationByFodderOrGoods")
    Observable<BaseResponse<RelationByFodderOrGoodsDetails>> getRelationByFodderOrGoods(@Body RelationByFoodderOrGoodsRequest request);
}
