/*
 * Checks the WeChat reply screens: the test instance subscribes to the default EventBus and
 * records each TokenHolder or TextHolder posted, so the list shows what a login or payment reply
 * turned into. Cancelled or failed replies must post nothing.
 */
package com.dorvotro.xmanager.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import app.live.TextHolder;
import app.live.TokenHolder;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {
    /**
     * Events are kept as text so one string comparison checks both their order and their count.
     */
    public final List<String> events = new ArrayList<>();

    @Subscribe
    public void onEvent(TokenHolder holder) {
        events.add("token " + holder.getValue());
    }

    @Subscribe
    public void onEvent(TextHolder holder) {
        events.add("text " + holder.getText());
    }

    @Before
    public void register() {
        // Registered per test and removed after it, so one test's events never reach the next
        // test's list and the bus keeps no stale subscriber.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aGrantedLoginSendsItsCodeAndACancelledOneNothing() {
        WXEntryActivity activity = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // The cancelled reply goes first; a single recorded token afterwards proves it posted
        // nothing.
        activity.onResp(cancelled);
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        granted.code = "code-1";
        activity.onResp(granted);
        assertEquals("[token code-1]", events.toString());
        // The screen finishes itself once it has handled the reply.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPaidOrderSendsSuccessAndAFailedOneNothing() {
        WXPayEntryActivity activity = Robolectric.buildActivity(WXPayEntryActivity.class).create().get();
        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        // ERR_COMM posts nothing; only the ERR_OK reply adds the success text.
        activity.onResp(failed);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        activity.onResp(paid);
        assertEquals("[text success]", events.toString());
    }
}
