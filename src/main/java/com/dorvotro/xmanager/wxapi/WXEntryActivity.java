/*
 * onCreate and onNewIntent both pass the current intent to handleIntent, which calls back onReq or
 * onResp on this activity. Both callbacks, and an intent the API does not handle, end by
 * finishing, so the page never stays open. Only a successful SendAuth answer leaves anything
 * behind: its code, posted on AppEventBus.
 */
package com.dorvotro.xmanager.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.live.TokenHolder;
import bus.AppEventBus;

/**
 * WeChat answers login and share requests here. A granted login sends its code as a TokenHolder
 * event to the screen that asked (WechatLoginActivity logs in with it, BindWeChatActivity binds
 * it); then this page closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    /**
     * Created once per activity instance in onCreate and reused for intents delivered to
     * onNewIntent.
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
        // setIntent keeps getIntent() in step with the intent being handled.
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
     * A cancelled or refused login and every share answer only close the page.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Both conditions are needed, because share answers also arrive through onResp and only an
        // auth answer carries a code.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AppEventBus.getInstance().post(new TokenHolder(((SendAuth.Resp) resp).code));
        }
        finish();
    }
}
