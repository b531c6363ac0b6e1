/*
 * Model contract for user calls: sign-in by code, password or WechatLoginRequest, registration,
 * code sending, password and phone changes, profile and bind details, and store and dictionary
 * lookups, each returning an RxJava Observable of BaseResponse.
 */
package app.login;

import com.jess.arms.mvp.IModel;
import com.dorvotro.common.user.User;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.StoreInfoDetails;
import com.dorvotro.xmanager.enity.WechatBindDetails;
import com.dorvotro.xmanager.http.request.WechatLoginRequest;

import io.reactivex.Observable;

import java.util.List;

public interface UserModel extends IModel {
    /**
     * Six calls, this one included, wrap a User payload; the code calls, updatePassword and
     * getOrCreate return an untyped BaseResponse.
     */
    Observable<BaseResponse<User>> changePhone(String phone, String code);

    Observable<BaseResponse<User>> getUserInfo();

    Observable<BaseResponse<User>> loginByCode(String code);

    Observable<BaseResponse<User>> loginByPassword(String account, String password);

    Observable<BaseResponse<User>> loginByWechat(WechatLoginRequest request);

    Observable<BaseResponse> getLoginCode(String phone, String smsCode);

    Observable<BaseResponse<User>> register(String account, String password);

    Observable<BaseResponse> sendCode(String phone);

    Observable<BaseResponse> getSmsCode(String phone);

    Observable<BaseResponse> updatePassword(String password, String coded);

    Observable<BaseResponse<WechatBindDetails>> getWechatBind();

    Observable<BaseResponse> getOrCreate();

    /**
     * The store list and both dictionary queries are the only calls whose payload is a List.
     */
    Observable<BaseResponse<List<StoreInfoDetails>>> getStoreList();

    /**
     * Paging values are passed as strings.
     */
    Observable<BaseResponse<List<DictDataInfo>>> getSyDictDataInfo(String pageNum, String pageSize);

    Observable<BaseResponse<List<DictDataInfo>>> getDictList(String type, String module);
}
