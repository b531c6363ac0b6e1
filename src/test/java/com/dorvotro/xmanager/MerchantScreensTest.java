package com.dorvotro.xmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.mvp.presenter.ServerSession;
import com.dorvotro.xmanager.ui.WebActivity;
import com.dorvotro.xmanager.ui.main.merchant.MainMerchantActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveManagerActivity;
import com.jess.arms.base.BaseApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import utils.PreferenceHelper;

/** The signed-in merchant's screens on the stand-in server, started from the launcher as on a device. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = ScreenDriver.QUALIFIERS)
public class MerchantScreensTest extends OnStandInServer {

    @Before
    public void signIn() {
        PreferenceHelper.getInstance().put("isAgreePrivacy", true);
        ServerSession.signIn(server, "13800000001", "20001");
    }

    @Test
    public void theLiveManagerOpensANewRoomOfTheStoreAndGoesLive() throws Exception {
        goLiveFromTheManager();
        // no room open yet: the room type dialog, then the new room
        driver.dialogs().get(0).findViewById(R.id.btn_join_live_room).performClick();
        Intent live = driver.awaitStarted(5000);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());

        driver.launch(live);
        driver.settle(1000);
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("晓林鲜果总店的直播间"));
        // create: start now or reserve
        driver.current.findViewById(R.id.text_create).performClick();
        driver.dialogs().get(0).findViewById(R.id.start_now_layout).performClick();
        driver.settle(1000);
        assertEquals(View.GONE, driver.current.findViewById(R.id.con_create_live_layout).getVisibility());
        assertEquals(View.VISIBLE, driver.current.findViewById(R.id.drawer_layout).getVisibility());
    }

    /** The room's luck-draw tab has one create button, and it opens the create dialog. */
    @Test
    public void theLuckDrawTabOpensTheCreateDialog() throws Exception {
        // the other store, whose room is open: the manager opens it
        ServerSession.signIn(server, "13800000001", "20002");
        goLiveFromTheManager();
        driver.launch(driver.awaitStarted(5000));
        driver.current.findViewById(R.id.text_gift).performClick();
        driver.settle(200);
        Dialog gifts = ((LiveActivity) driver.current).giftFragment.getDialog();
        gifts.findViewById(R.id.radio4).performClick();
        driver.settle(500);
        assertNull(gifts.findViewById(R.id.mTextCreate));
        gifts.findViewById(R.id.txt_create).performClick();
        driver.settle(200);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.title_input));
    }

    private void goLiveFromTheManager() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // the splash starts the live SDK's environment and routes to the merchant home
        driver.launch(ScreenDriver.launcherIntent());
        driver.awaitStarted(5000);
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), LiveManagerActivity.class));
        driver.current.findViewById(R.id.layout_live).performClick();
        driver.settle(1000);
    }

    @Test
    public void theHomeScreenComesBackFromTheBackground() throws Exception {
        ActivityController<MainMerchantActivity> screen = Robolectric.buildActivity(MainMerchantActivity.class).setup();
        driver.current = screen.get();
        driver.settle(2000);
        screen.pause().stop();
        driver.settle(200);
        screen.restart().start().resume();
        driver.settle(500);
        assertTrue(driver.visibleText().contains("rb_mine"));
    }

    @Test
    public void theMineTabOpensTheStoresPageWhichGetsTheUserThroughTheBridge() throws Exception {
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MainMerchantActivity.class));
        driver.settle(2000);
        driver.current.findViewById(R.id.rb_mine).performClick();
        driver.settle(500);
        driver.current.findViewById(R.id.edit_info_entry).performClick();
        Intent page = driver.awaitStarted(2000);
        assertEquals(WebActivity.class.getName(), page.getComponent().getClassName());

        driver.launch(page);
        WebView web = driver.find(WebView.class);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/api/#/editStoreInformation"));

        // the page asks the app's getUserInfo handler, and the answer goes back to its callback
        Object bridge = shadowOf(web).getJavascriptInterface("feisuanBridge");
        bridge.getClass().getMethod("send", String.class).invoke(bridge,
                "{\"handlerName\":\"getUserInfo\",\"callbackId\":\"js_1\"}");
        driver.settle(200);
        String answer = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"responseId\":\"js_1\""));
        assertTrue(answer, answer.contains(UserInfoManager.get().getAccess_token()));
    }
}
