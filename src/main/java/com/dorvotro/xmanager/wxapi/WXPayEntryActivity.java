/*
 * Each delivered intent goes to handleIntent, and its onReq or onResp callback, or its refusal of
 * the intent, finishes the page. Only a pay answer with ERR_OK posts a TextHolder whose text is
 * "success". Failures and cancels post nothing, so subscribers hear nothing in those cases.
 */
package com.dorvotro.xmanager.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.live.TextHolder;
import bus.AppEventBus;

/**
 * WeChat answers payments here. A paid order sends a TextHolder "success" event to the screen that
 * asked (LivePayActivity, the web pages' weChatPayment call); then this page closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Built in onCreate and kept for later intents that reach onNewIntent.
     */
    public IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same app id as WeChatShareHelper.register.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent() matching the intent now being handled.
        setIntent(intent);
        handle(intent);
    }

    /**
     * An intent that is not WeChat's answer has nothing to report.
     */
    private void handle(Intent intent) {
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    /**
     * A cancelled or failed payment only closes the page.
     */
    @Override
    public void onResp(BaseResp resp) {
        // The type check stops any other kind of answer that reaches this activity from counting
        // as a payment.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            TextHolder holder = new TextHolder();
            holder.setText("success");
            AppEventBus.getInstance().post(holder);
        }
        finish();
    }
}
