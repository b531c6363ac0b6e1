/*
 * Receives callbacks from the Douyin open SDK. On creation it builds a DouYinOpenApi for this
 * activity and passes it the launching intent, with the activity itself as the handler whose
 * onReq, onResp or onErrorIntent gets the outcome.
 */
package com.dorvotro.xmanager.douyinapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.e;
import com.bytedance.sdk.open.aweme.common.handler.IApiEventHandler;
import com.bytedance.sdk.open.aweme.common.model.BaseReq;
import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.bytedance.sdk.open.douyin.DouYinOpenApiFactory;
import com.bytedance.sdk.open.douyin.api.DouYinOpenApi;

/**
 * 抖音回调页面
 */
public class DouYinEntryActivity extends Activity implements IApiEventHandler {
    public DouYinOpenApi api;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化API
        api = DouYinOpenApiFactory.create(this);
        // Only onCreate calls this, so only the intent that created the activity is handled here.
        api.handleIntent(getIntent(),this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Each request field is passed to e.k as text, followed by a marker naming that field;
        // extras is turned into text with toString first.
        e.k(baseReq.callerLocalEntry+"=======callerLocalEntry========");
        e.k(baseReq.callerPackage+"=======callerPackage========");
        e.k(baseReq.callerVersion+"=======callerVersion========");
        e.k(baseReq.extras.toString()+"=======extras========");
        e.k(baseReq.sdkLaunchTime+"=======sdkLaunchTime========");
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // The response's error code, extras and error message are passed to e.k in the same way;
        // nothing else is done with the response.
        e.k(baseResp.errorCode+"=======errorCode========");
        e.k(baseResp.extras.toString()+"=======extras========");
        e.k(baseResp.errorMsg+"=======errorMsg========");
    }

    @Override
    public void onErrorIntent(Intent intent) {

    }
}
