/*
 * Declares the Retrofit endpoints used through ApiHelper: a streamed download by full URL, a VIP
 * check, an error log upload, an AI token check and a dictionary lookup. JSON POSTs take a
 * prebuilt RequestBody; some methods return RxJava Observables and others plain Calls.
 */
package com.dorvotro.xmanager.view.downutils;

import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.BaseResponseData;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.IsVip;

import io.reactivex.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

//定义的一个接口，其中前面的@GET和@POST是请求方式，()里是参数，Call<ResponseBody>是以接收字段的类型加方法名的类型，后面是方法名和方法参数。
public interface ApiInterface {
    @Streaming
    @GET
    Call<ResponseBody> downloadFile(@Url String fileUrl);

    @Headers("Content-Type: application/json")
    @POST("txgPcenter/baseVIP/isVip")
    Observable<BaseResponse<IsVip>> isVip(@Body RequestBody requestBody);

    @Headers("Content-Type: application/json")
    @POST("txgMessage/BF/addErrorLog")
    Call<ResponseBody> errorMessage(@Body RequestBody requestBody);

    //AI算法
    @Headers("Content-Type: application/json")
    @POST("check/token_verification")
    Observable<BaseResponseData> getAiUrls(@Body RequestBody requestBody);

    /**
     * Both values go into the query string, e.g. ?dictTypeId=a&dataId=b.
     */
    @GET("txgOrder/OS/getSyDictDataInfo")
    Observable<BaseResponse<DictDataInfo>> getSyDictDataInfo(@Query("dictTypeId") String dictTypeId, @Query("dataId") String dataId);
}
