/*
 * Sends an error text, tagged with the current store id, as a JSON POST to a reporting service. It
 * goes through a Retrofit ApiInterface that the constructor builds once per instance.
 */
package app.report;

import app.common.UrlConfig;
import util.JsonUtils2;

import android.content.Context;

import com.blankj.utilcode.util.e;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.http.request.ErrorMessageRequest;
import com.dorvotro.xmanager.view.downutils.ApiHelper;
import com.dorvotro.xmanager.view.downutils.ApiInterface;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ErrorReporter {
    public ApiInterface api;
    public Call<ResponseBody> errorCall;

    public ErrorReporter() {
        if (api == null) {
            api = ApiHelper.getInstance().buildRetrofit(UrlConfig.resolve("https://reports.example:6081/api/")).createService(ApiInterface.class);
        }
    }

    /**
     * 上传错误信息
     */
    public void reportError(Context context, String err) {
        // Each call builds a fresh request and replaces errorCall, so the field holds only the
        // most recent call.
        ErrorMessageRequest errorMsg = new ErrorMessageRequest();
        errorMsg.setStoreId(UserInfoManager.get().getStoreId());
        errorMsg.setMessageData(err);
        String gsonBody = JsonUtils2.toJson(errorMsg);
        errorCall = api.errorMessage(RequestBody.create(MediaType.
                parse("application/json;charset=utf-8"), gsonBody));

        // enqueue returns at once and runs the request off the calling thread. onResponse fires
        // for any HTTP reply, error statuses included. Neither callback retries or reports back to
        // the caller.
        errorCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                e.k("=========onResponse=======");
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable err) {
                e.k("=========onFailure=======" + err.getMessage());
            }
        });
    }
}
