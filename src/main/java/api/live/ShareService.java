/*
 * Declares Retrofit endpoints that return RxJava Observables. They cover file upload, creating
 * share codes for stores, goods posters, cards, coupons, fodder, signups and store-download
 * invites, fetching sign info, and a token-verification result. Nothing is sent until Retrofit
 * creates an implementation and a caller subscribes. Most replies wrap a typed payload in
 * BaseResponse.
 */
package api.live;

import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.BaseResponseData;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.enity.ShareAppletsCodeDetails;
import com.dorvotro.xmanager.enity.ShareChannelCodeDetails;
import com.dorvotro.xmanager.enity.ShareGoodsCodeDetails;
import com.dorvotro.xmanager.enity.TencentSignInfo;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ShareService {

    /**
     * Uses the same upload path as uploadFile, with one extra m3u8VideoCode part filled from
     * myStoreVideoCode. The int and String parts are serialized through Retrofit's registered
     * converter.
     */
    @Multipart
    @POST("txgGoods/GM/upFile")
    Observable<BaseResponse<DownFile>> uploadVideoFile(@Part MultipartBody.Part file, @Part("fileType") int fileType, @Part("storeId") String storeId, @Part("m3u8VideoCode") String myStoreVideoCode);

    @Multipart
    @POST("txgGoods/GM/upFile")
    Observable<BaseResponse<DownFile>> uploadFile(@Part MultipartBody.Part file, @Part("fileType") int fileType, @Part("storeId") String storeId);

    /**
     * The code-creation POSTs take a prebuilt RequestBody, so the caller decides its JSON and
     * media type. The store, card and invite calls all decode into ShareChannelCodeDetails.
     */
    @POST("txgBusiness/SM/shareStoreTwoCodeCreate")
    Observable<BaseResponse<ShareChannelCodeDetails>> createStoreCode(@Body RequestBody body);

    @POST("txgGoods/share/shareGoodsPosterTwoCodeCreate")
    Observable<BaseResponse<ShareGoodsCodeDetails>> createGoodsPosterCode(@Body RequestBody body);

    @POST("txgPcenter/UC/shareCardTwoCodeCreate")
    Observable<BaseResponse<ShareChannelCodeDetails>> createCardCode(@Body RequestBody body);

    @POST("txgBusiness/materialManagement/shareCouponTwoCodeCreate")
    Observable<BaseResponse<ShareAppletsCodeDetails>> createCouponCode(@Body RequestBody body);

    @POST("txgBusiness/materialManagement/shareFodderTwoCodeCreate")
    Observable<BaseResponse<ShareAppletsCodeDetails>> createFodderCode(@Body RequestBody body);

    @POST("txgBusiness/materialManagement/shareSignupTwoCodeCreate")
    Observable<BaseResponse<ShareAppletsCodeDetails>> createSignupCode(@Body RequestBody body);

    @POST("txgLive/LV/getTencentSignInfo")
    Observable<BaseResponse<TencentSignInfo>> getTencentSignInfo();

    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL,
     * dropping any base path. The fixed header goes out with every call.
     */
    @Headers({"Domain-Name: tianyu"})
    @POST("/check/token_verification")
    Observable<BaseResponseData> getAiUrls(@Body RequestBody body);

    @GET("txgGoods/share/shareInviteDownStoreTwoCodeCreate")
    Observable<BaseResponse<ShareChannelCodeDetails>> createInviteDownStoreCode(@Query("storeId") String storeId, @Query("sharerSource") String sharerSource);

}
