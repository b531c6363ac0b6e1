/*
 * Declares the Retrofit endpoints, as RxJava Observables, for sign-in, account, withdrawal,
 * account binding, app version, audit settings, dictionary data, notification settings, passwords
 * and SMS codes. Calls typed as a bare BaseResponse decode no typed payload. The login routes
 * (token, mobile access code, verify code, second step and chat-account login) all decode into
 * User, so callers can handle their results the same way.
 */
package api.live;

import com.dorvotro.common.user.User;
import com.dorvotro.xmanager.enity.AppVersion;
import com.dorvotro.xmanager.enity.AuthMessage;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.DownAuditDetails;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.enity.StoreInfoAccount;
import com.dorvotro.xmanager.enity.StoreInfoDetails;
import com.dorvotro.xmanager.enity.UserAccount;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.enity.WechatPayDetails;
import com.dorvotro.xmanager.http.request.UpdateStoreNotifySettingRequest;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    // 使用token登录
    @POST("ucenter/login/fast/token")
    Observable<BaseResponse<User>> loginWithToken(@Body RequestBody body);

    // 获取当前用户账户信息
    @POST("txgPcenter/LR/getStoreInfoAccount")
    Observable<BaseResponse<StoreInfoAccount>> getStoreInfoAccount(@Body RequestBody body);

    // 提现
    @POST("txgPcenter/SM/applyWechatPay")
    Observable<BaseResponse<WechatPayDetails>> applyWechatPay(@Body RequestBody body);

    // 设置微信账户信息
    @POST("txgPcenter/MM/bindWechat")
    Observable<BaseResponse> bindWechat(@Body RequestBody body);

    // 获取需要更新的最新APP版本号
    @GET("txgPcenter/VI/getAppVersionOrReleasePath")
    Observable<BaseResponse<AppVersion>> getAppVersion(@Query("platForm") String packageName, @Query("appVersion") String version);

    // 设置app审核相关参数
    @POST("txgPcenter/CM/setDownAudit")
    Observable<BaseResponse> setDownAudit(@Body RequestBody body);

    // 查询app审核相关参数
    @POST("txgPcenter/CM/queryDownAudit")
    Observable<BaseResponse<DownAuditDetails>> queryDownAudit(@Body RequestBody body);

    // 获取用户微信绑定信息
    @POST("txgPcenter/MM/getBindWechatInfo")
    Observable<BaseResponse<WechatBindDetails>> getBindWechatInfo();

    // 获取商家认证进度
    @GET("txgPcenter/SPS/checkSubjectInfo")
    Observable<BaseResponse<AuthMessage>> checkSubjectInfo(@Query("storeId") String storeId);

    /**
     * Exchanges an access code, sent as a query parameter, for a User. Retrofit leaves the
     * parameter out entirely when code is null.
     */
    @GET("ucenter/login/fast/mobile")
    Observable<BaseResponse<User>> loginByMobile(@Query("accessCode") String code);

    @POST("txgPcenter/LR/getLoginStoreList")
    Observable<BaseResponse<List<StoreInfoDetails>>> getLoginStoreList();

    /**
     * Shares its URL and query parameters with getSyDictDataInfoList; only the declared payload
     * differs. Use this variant when the server sends a single object for these arguments, or
     * decoding will not match.
     */
    @GET("txgOrder/OS/getSyDictDataInfo")
    Observable<BaseResponse<DictDataInfo>> getSyDictDataInfo(@Query("dictTypeId") String dictTypeId,
                                                             @Query("dataId") String dataId);

    /**
     * List form of the call above. A null dataId is dropped from the query string.
     */
    @GET("txgOrder/OS/getSyDictDataInfo")
    Observable<BaseResponse<List<DictDataInfo>>> getSyDictDataInfoList(@Query("dictTypeId") String dictTypeId,
                                                                       @Query("dataId") String dataId);

    /**
     * The mobile number and verify code travel in the query string of a GET, not in a body.
     */
    @GET("ucenter/login/fast/verifycode")
    Observable<BaseResponse<User>> getFastVerifyCode(@Query("mobile") String mobile, @Query("verifycode") String verifycode);

    /**
     * Second login step, keyed by store and user id, returning a User like the other login calls.
     */
    @GET("ucenter/login/fast/second/login")
    Observable<BaseResponse<User>> loginBySecondStep(@Query("storeId") String storeId, @Query("userId") String userId);

    // 退出登录
    @DELETE("ucenter/oauth/logout")
    Observable<BaseResponse> logout();

    // 获取当前用户信息
    @GET("ucenter/sysauth/me")
    Observable<BaseResponse<User>> getCurrentUser();

    // 登录
    @POST("ucenter/login/fast/wechat")
    Observable<BaseResponse<User>> loginWithWechat(@Body RequestBody body);

    // 获取首页信息
    @POST("txgPcenter/LR/getHomeInfo")
    Observable<BaseResponse<MineDetails>> getHomeInfo(@Body RequestBody body);

    /**
     * Answers with a bare BaseResponse, so no typed payload is read.
     */
    @POST("txgPcenter/MM/bindMobile")
    Observable<BaseResponse> bindMobile(@Body RequestBody body);

    // 解绑
    @POST("txgPcenter/MM/removeBindWechat")
    Observable<BaseResponse> removeBindWechat();

    /**
     * Decodes the payload into UpdateStoreNotifySettingRequest rather than a separate response
     * type.
     */
    @POST("txgPcenter/LR/getStoreNotifySetting")
    Observable<BaseResponse<UpdateStoreNotifySettingRequest>> getStoreNotifySetting(@Body RequestBody body);

    @POST("txgPcenter/employeeBalance/getUserAccount")
    Observable<BaseResponse<UserAccount>> getUserAccount(@Body RequestBody body);

    /**
     * This is the only call here with an explicit Content-Type. Retrofit applies it over whatever
     * media type the RequestBody was built with.
     */
    @Headers("Content-Type: application/json")
    @POST("txgPcenter/SM/updateStoreNotifySetting")
    Observable<BaseResponse> updateStoreNotifySetting(@Body RequestBody body);

    // 修改密码
    @POST("txgPcenter/MM/changePassword")
    Observable<BaseResponse> changePassword(@Body RequestBody body);

    // 获取短信验证码
    @POST("txgSms/sms/getsms")
    Observable<BaseResponse> sendSms(@Body RequestBody body);

    // 检验短信验证码
    @POST("txgPcenter/MM/checkVerifyCode")
    Observable<BaseResponse> checkVerifyCode(@Body RequestBody body);

    // 修改密码
    @POST("ucenter/login/verifycode/changePassword")
    Observable<BaseResponse> resetPassword(@Body RequestBody body);
}
