package com.dorvotro.xmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.live.AddShopHolder;
import app.live.CouponRequestHolder;
import app.live.NoticeEvent;

import api.live.LiveService;
import api.live.UserService;

import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.wheelview.view.WheelView;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.enity.webToJs.BossLivingRoom;
import com.dorvotro.xmanager.http.request.LiveAddCouponRequest;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.http.request.LiveRedEnvelopRequest;
import com.dorvotro.xmanager.mvp.presenter.ServerSession;
import com.dorvotro.xmanager.ui.WebActivity;
import com.dorvotro.xmanager.ui.main.merchant.MainMerchantActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayDetailsActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveManagerActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePayActivity;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveCouponDistributionFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveGiftFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveLuckDrawFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveSignUpFragment;
import com.dorvotro.xmanager.ui.main.sales.activity.PushActivity;
import com.dorvotro.xmanager.view.MySwitch;
import com.jess.arms.base.BaseApplication;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import bus.AppEventBus;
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
        goLive();
        assertEquals(View.GONE, driver.current.findViewById(R.id.con_create_live_layout).getVisibility());
        assertEquals(View.VISIBLE, driver.current.findViewById(R.id.drawer_layout).getVisibility());
        endLive();
    }

    /** A room ended elsewhere before it starts is refused by the server, and the screen stays in creation. */
    @Test
    public void aRoomEndedBeforeItStartsIsNotStarted() throws Exception {
        startApp();
        openLiveManager();
        String roomId = ((LiveActivity) driver.current).getRoomId();
        BaseApplication.appComponent(RuntimeEnvironment.getApplication()).apiService().obtainRetrofitService(LiveService.class)
                .closeLive(RequestBody.create(MediaType.parse("application/json"), "{\"roomId\":\"" + roomId + "\"}")).blockingFirst();
        driver.current.findViewById(R.id.text_create).performClick();
        driver.dialogs().get(0).findViewById(R.id.start_now_layout).performClick();
        driver.settle(1000);
        assertEquals(View.VISIBLE, driver.current.findViewById(R.id.con_create_live_layout).getVisibility());
    }

    @Test
    public void aPausedLiveIsContinuedFromTheLiveManagerAndEnded() throws Exception {
        String roomId = goLive();
        List<String> heard = viewer(roomId);
        pauseLive();
        assertEquals(2, room(roomId).getLiveStatus());

        // the live manager reopens the paused room, which offers to continue
        openLiveManager();
        driver.dialogs().get(0).findViewById(R.id.tv_confirm).performClick();
        driver.settle(1000);
        assertEquals(1, room(roomId).getLiveStatus());
        // the viewer got the paused status, then the live one
        String got = heard.toString();
        assertTrue(got, got.contains("\"type\":9") && got.lastIndexOf("\"type\":13") > got.indexOf("\"type\":9"));

        endLive();
        assertEquals(4, room(roomId).getLiveStatus());
    }

    @Test
    public void aRelayOfAnotherStoresLiveIsEndedWithOneClose() throws Exception {
        String roomId = openRelay();
        assertEquals(1, room(roomId).getLiveStatus());
        Ends ends = new Ends();
        AppEventBus.getInstance().register(ends);
        endLive();
        AppEventBus.getInstance().unregister(ends);
        assertEquals(4, room(roomId).getLiveStatus());
        // each answered close posts one update
        assertEquals(1, ends.count);
    }

    /** Past the first heartbeat a viewer's chat still reaches the relay, and its own menu saves a title. */
    @Test
    public void aRelayKeepsItsSocketAndSavesItsOwnSettings() throws Exception {
        String roomId = openRelay();
        LiveRelayActivity relay = (LiveRelayActivity) driver.current;
        driver.settle(10500);
        viewer(roomId, "还在吗");
        driver.settle(500);
        assertTrue(driver.visibleText().toString(), driver.visibleText().toString().contains("还在吗"));

        driver.current.findViewById(R.id.img_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.setting_entry).performClick();
        driver.settle(1000);
        saveTitle("转播专场");
        assertEquals("转播专场", room(roomId).getTitle());
        assertEquals("转播专场", relay.getLiveSetting().getTitle());
        endLive();
    }

    /** Counts the app's room updates. */
    public static class Ends {
        int count;

        @Subscribe
        public void onUpdate(NoticeEvent event) {
            count++;
        }
    }

    /** A sales viewer's room screen shows the pause, and stays open when the room goes live again. */
    @Test
    public void aViewerStaysWhenThePausedRoomGoesLiveAgain() throws Exception {
        LiveService live = BaseApplication.appComponent(RuntimeEnvironment.getApplication()).apiService().obtainRetrofitService(LiveService.class);
        String roomId = live.getLiveRoomBaseInfo("20001", 1, false, false, false).blockingFirst().getData().getRoomId();
        RequestBody room = RequestBody.create(MediaType.parse("application/json"), "{\"roomId\":\"" + roomId + "\"}");
        live.createPushAddress(room).blockingFirst();
        BossLivingRoom watched = new BossLivingRoom();
        watched.setRoomId(roomId);
        ActivityController<PushActivity> screen = Robolectric.buildActivity(PushActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushActivity.class).putExtra("pushData", watched)).setup();
        PushActivity push = screen.get();
        driver.settle(1000);
        live.pauseLive(room).blockingFirst();
        driver.settle(500);
        assertTrue(push.liveDialog.isShowing());
        live.createPushAddress(room).blockingFirst();
        driver.settle(500);
        assertFalse(push.liveDialog.isShowing());
        assertFalse(push.isFinishing());
        screen.pause().stop().destroy();
        live.closeLive(room).blockingFirst();
    }

    /** The relay page of the second store's live room, as the app's web page opens it, relayed; returns the relay's room id. */
    private String openRelay() throws Exception {
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), LiveRelayDetailsActivity.class).putExtra("roomId", "30002"));
        driver.current.findViewById(R.id.tv_sure).performClick();
        driver.dialogs().get(0).findViewById(R.id.tv_confirm).performClick();
        driver.launch(driver.awaitStarted(5000));
        return ((LiveRelayActivity) driver.current).getRoomId();
    }

    @Test
    public void aGoodsItemOfTheLiveIsHiddenAndRemoved() throws Exception {
        String roomId = goLive();
        // the goods picker hands its choice to the room screen, which lists the room's goods
        LiveAddShopRequest.LiveGoodsList goods = new LiveAddShopRequest.LiveGoodsList();
        goods.setGoodsId("40001");
        LiveAddShopRequest request = new LiveAddShopRequest();
        request.setLiveGoodsList(Collections.singletonList(goods));
        AppEventBus.getInstance().post(new AddShopHolder(request));
        driver.settle(1000);

        goodsRow().findViewById(R.id.tv_hide_shop).performClick();
        topDialog().findViewById(R.id.tv_confirm).performClick();
        driver.settle(1000);
        assertTrue(goods(roomId).get(0).isHidden());
        assertEquals("设为展示", ((TextView) goodsRow().findViewById(R.id.tv_hide_shop)).getText().toString());

        goodsRow().findViewById(R.id.iv_goods_explain).performClick();
        topDialog().findViewById(R.id.tv_add_goods).performClick();
        driver.settle(1000);
        assertTrue(goods(roomId).isEmpty());
        topDialog().dismiss();
        endLive();
    }

    @Test
    public void cancellingTheContinueDialogLeavesThePausedLivePaused() throws Exception {
        String roomId = goLive();
        pauseLive();
        List<String> heard = viewer(roomId);

        openLiveManager();
        driver.dialogs().get(0).findViewById(R.id.tv_cancel).performClick();
        driver.settle(1000);
        assertTrue(driver.current.isFinishing());
        assertEquals(2, room(roomId).getLiveStatus());
        assertFalse(heard.toString(), heard.toString().contains("\"type\":13"));

        openLiveManager();
        driver.dialogs().get(0).findViewById(R.id.tv_confirm).performClick();
        endLive();
    }

    @Test
    public void theAnchorsMenuBansAllChatAndAllowsItAgain() throws Exception {
        String roomId = goLive();
        List<String> heard = viewer(roomId);
        LiveActivity live = (LiveActivity) driver.current;
        chatMenu("禁止聊天").performClick();
        driver.settle(1000);
        assertTrue(live.getProhibitChat());
        chatMenu("开启聊天").performClick();
        driver.settle(1000);
        assertFalse(live.getProhibitChat());
        chatMenu("禁止聊天");
        // the viewer was told of the ban and of its end
        assertEquals(heard.toString(), 3, heard.toString().split("\"type\":15").length);
        endLive();
    }

    @Test
    public void aTitleSavedFromTheHomePageWhileLiveReachesTheLiveScreen() throws Exception {
        String roomId = goLive();
        LiveActivity live = (LiveActivity) driver.current;
        // the home page's room settings, as the page opens them through the bridge
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MainMerchantActivity.class));
        driver.settle(1500);
        driver.sendFromPage(driver.find(WebView.class), "openLiveSetting", "{\"roomId\":\"" + roomId + "\"}");
        driver.settle(500);
        saveTitle("今晚上新");
        assertEquals("今晚上新", live.getLiveSetting().getTitle());
        driver.current = live;
        endLive();
    }

    /** The anchor's menu (img_more) with its chat entry showing the given label; returns that entry. */
    private TextView chatMenu(String label) throws Exception {
        driver.current.findViewById(R.id.img_more).performClick();
        driver.settle(500);
        TextView chat = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.menu_chat);
        assertEquals(label, chat.getText().toString());
        return chat;
    }

    /** The open room-setting dialog: its title dialog takes the title, then the setting is saved. */
    private void saveTitle(String title) throws Exception {
        topDialog().findViewById(R.id.text_name).performClick();
        ((EditText) topDialog().findViewById(R.id.edit_text)).setText(title);
        topDialog().findViewById(R.id.tv_confirm).performClick();
        topDialog().findViewById(R.id.tv_confirm).performClick();
        driver.settle(1000);
    }

    private Dialog topDialog() {
        return driver.dialogs().get(driver.dialogs().size() - 1);
    }

    /** The first row of the room's goods list dialog, laid out. */
    private View goodsRow() {
        return firstRow(driver.find(RecyclerView.class));
    }

    /** The list's first row, laid out. */
    private static View firstRow(RecyclerView rows) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        return rows.getChildAt(0);
    }

    private static List<LiveShopDetails> goods(String roomId) {
        return BaseApplication.appComponent(RuntimeEnvironment.getApplication()).apiService().obtainRetrofitService(LiveService.class)
                .getLiveShopList(roomId, null, 1, 20).blockingFirst().getData().getDetails().getLiveGoodsList();
    }

    /** The room screen's more menu, pause, confirm. */
    private void pauseLive() throws Exception {
        driver.current.findViewById(R.id.img_close).performClick();
        driver.dialogs().get(0).findViewById(R.id.pause_layout).performClick();
        driver.dialogs().get(0).findViewById(R.id.tv_sure).performClick();
        driver.settle(1000);
    }

    /** The room screen's more menu, end, the notes agreed, confirm: the screen closes. */
    private void endLive() throws Exception {
        driver.current.findViewById(R.id.img_close).performClick();
        driver.dialogs().get(0).findViewById(R.id.end_live_layout).performClick();
        ((CheckBox) driver.dialogs().get(0).findViewById(R.id.agree_box)).setChecked(true);
        driver.dialogs().get(0).findViewById(R.id.tv_sure).performClick();
        driver.settle(1000);
        assertTrue(driver.current.isFinishing());
    }

    /** The live manager's live button opens the store's open room, or with none a new one, in the room screen. */
    private void openLiveManager() throws Exception {
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), LiveManagerActivity.class));
        driver.current.findViewById(R.id.layout_live).performClick();
        driver.settle(1000);
        if (!driver.dialogs().isEmpty() && driver.dialogs().get(0).findViewById(R.id.btn_join_live_room) != null) {
            driver.dialogs().get(0).findViewById(R.id.btn_join_live_room).performClick();
        }
        Intent live = driver.awaitStarted(5000);
        assertEquals(LiveActivity.class.getName(), live.getComponent().getClassName());
        driver.launch(live);
        driver.settle(1000);
    }

    /** Opens a new room from the live manager and starts it now; returns its id. */
    private String goLive() throws Exception {
        startApp();
        openLiveManager();
        assertTrue(driver.visibleText().toString(), driver.visibleText().contains("晓林鲜果总店的直播间"));
        // create: start now or reserve
        driver.current.findViewById(R.id.text_create).performClick();
        driver.dialogs().get(0).findViewById(R.id.start_now_layout).performClick();
        driver.settle(1000);
        return ((LiveActivity) driver.current).getRoomId();
    }

    /** The permissions the live engine asks for, and the launcher's start to the merchant home. */
    private void startApp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        // the splash starts the live SDK's environment and routes to the merchant home
        driver.launch(ScreenDriver.launcherIntent());
        driver.awaitStarted(5000);
    }

    /** The room as the server tells it, through the app's own services. */
    private static LiveRoomBaseInfo room(String roomId) {
        return BaseApplication.appComponent(RuntimeEnvironment.getApplication()).apiService()
                .obtainRetrofitService(LiveService.class).getFollowerRoomInfo(roomId, null).blockingFirst().getData();
    }

    private static List<String> viewer(String roomId) throws InterruptedException {
        return viewer(roomId, null);
    }

    /** A viewer's socket in the room, which says the chat line, if given, once open; the messages it gets. */
    private static List<String> viewer(String roomId, String says) throws InterruptedException {
        List<String> heard = new CopyOnWriteArrayList<>();
        new OkHttpClient().newWebSocket(new Request.Builder().url(server.baseUrl().replace("http", "ws")
                + "/live/follower/o-viewer-9/" + roomId).build(), new WebSocketListener() {
                    @Override
                    public void onOpen(WebSocket socket, okhttp3.Response response) {
                        if (says != null) {
                            socket.send("{\"type\":1,\"data\":\"" + says + "\"}");
                        }
                    }

                    @Override
                    public void onMessage(WebSocket socket, String text) {
                        heard.add(text);
                    }
                });
        Thread.sleep(300);
        return heard;
    }

    /** The room's luck-draw tab has one create button, and it opens the create dialog. */
    @Test
    public void theLuckDrawTabOpensTheCreateDialog() throws Exception {
        // the other store, whose room is open: the manager opens it
        ServerSession.signIn(server, "13800000001", "20002");
        startApp();
        openLiveManager();
        Dialog gifts = openTools().getDialog();
        gifts.findViewById(R.id.radio4).performClick();
        driver.settle(500);
        assertNull(gifts.findViewById(R.id.mTextCreate));
        gifts.findViewById(R.id.txt_create).performClick();
        driver.settle(200);
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.title_input));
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

    /** The draw time and threshold are picked on the wheels: the create-draw dialog starts a draw then, the red-packet dialog pays for one then. */
    @Test
    public void aDrawAndARedPacketTakeTheTimePickedOnTheWheel() throws Exception {
        String roomId = goLive();
        LiveGiftFragment tools = openTools();
        LiveLuckDrawFragment draws = (LiveLuckDrawFragment) tab(tools, R.id.radio4, 3);
        draws.getView().findViewById(R.id.txt_create).performClick();
        Dialog create = topDialog();
        ((EditText) create.findViewById(R.id.title_input)).setText("整点抽奖");
        pickTime(2);
        // the entry threshold from the type wheel, listed under the same name
        create.findViewById(R.id.type_view).performClick();
        driver.settle(500);
        ((WheelView) topDialog().findViewById(R.id.wheel_view)).setCurrentItem(3);
        topDialog().findViewById(R.id.tv_sure).performClick();
        String type = ((TextView) create.findViewById(R.id.type_view)).getText().toString();
        create.findViewById(R.id.tv_confirm).performClick();
        driver.settle(1000);
        firstRow(draws.mRecyclerView);
        assertEquals("参与门槛：" + type, ((TextView) draws.mRecyclerView.findViewById(R.id.luck_draw_condition)).getText().toString());
        assertEquals(60, (int) BaseApplication.appComponent(RuntimeEnvironment.getApplication()).apiService()
                .obtainRetrofitService(LiveService.class).getLuckDrawList(1, 10, roomId).blockingFirst().getData().getDetails().get(0).getAfterOnTime());

        tab(tools, R.id.radio5, 4).getView().findViewById(R.id.txt_create).performClick();
        Dialog packet = topDialog();
        ((EditText) packet.findViewById(R.id.count_input)).setText("10");
        ((EditText) packet.findViewById(R.id.envelope_money_input)).setText("20");
        pickTime(3);
        packet.findViewById(R.id.tv_sure).performClick();
        Intent pay = driver.awaitStarted(2000);
        LiveRedEnvelopRequest packetPaid = (LiveRedEnvelopRequest) pay.getSerializableExtra("liveRedEnvelopRequest");
        assertEquals(300, packetPaid.getAfterOnTime());
        // paid by WeChat: the order is for the packet's money
        ActivityController<LivePayActivity> payScreen = Robolectric.buildActivity(LivePayActivity.class, pay).setup();
        driver.settle(1000);
        payScreen.get().findViewById(R.id.btn_pay).performClick();
        driver.settle(1000);
        List<?> orders = BaseApplication.appComponent(RuntimeEnvironment.getApplication()).apiService().obtainRetrofitService(UserService.class)
                .getStoreInfoAccount(RequestBody.create(MediaType.parse("application/json"), "{\"storeId\":\"20001\"}")).blockingFirst().getData().getList();
        assertEquals(packetPaid.getTotalMoney(), (Double) ((Map<?, ?>) orders.get(orders.size() - 1)).get("payMoney"), 0.001);
        payScreen.pause().stop().destroy();
        tools.dismiss();
        driver.settle(200);
        endLive();
    }

    /** A coupon added to the room is handed out from its row's 发放: all that is left of its stock. */
    @Test
    public void aCouponOfTheRoomIsHandedOutFromItsRow() throws Exception {
        String roomId = goLive();
        // the coupon chooser hands its choice to the room screen, which adds it to the room
        LiveAddCouponRequest.LiveCouponList coupon = new LiveAddCouponRequest.LiveCouponList();
        coupon.setCouponId("60003");
        LiveAddCouponRequest request = new LiveAddCouponRequest();
        request.setLiveGoodsList(Collections.singletonList(coupon));
        AppEventBus.getInstance().post(new CouponRequestHolder(request));
        driver.settle(1000);

        LiveGiftFragment tools = openTools();
        firstRow(((LiveCouponDistributionFragment) tab(tools, R.id.radio6, 5)).mRecyclerView).findViewById(R.id.edit_coupon).performClick();
        driver.settle(1000);
        LiveCouponList.Details left = BaseApplication.appComponent(RuntimeEnvironment.getApplication()).apiService()
                .obtainRetrofitService(LiveService.class).getAllCoupons("20001", roomId, 1, 20).blockingFirst().getData().get(2);
        assertEquals("60003", left.getCouponId());
        assertEquals(0, (int) left.getCouponCount());
        tools.dismiss();
        endLive();
    }

    /** Closing sign-up in the room's sign-up tab turns its switch off, and the next tap offers to open it. */
    @Test
    public void closingSignUpTurnsTheSwitchOff() throws Exception {
        ServerSession.signIn(server, "13800000001", "20002");
        startApp();
        openLiveManager();
        MySwitch signUp = ((LiveSignUpFragment) tab(openTools(), R.id.radio2, 1)).mCheckBox;
        assertTrue(signUp.isChecked());
        signUp.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        topDialog().findViewById(R.id.tv_confirm).performClick();
        driver.settle(1000);
        assertFalse(signUp.isChecked());

        signUp.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        assertTrue(driver.visibleText().contains("开启报名？"));
        topDialog().findViewById(R.id.tv_confirm).performClick();
        driver.settle(1000);
        assertTrue(signUp.isChecked());
    }

    /** The room's tools panel. */
    private LiveGiftFragment openTools() throws Exception {
        driver.current.findViewById(R.id.text_gift).performClick();
        driver.settle(200);
        return ((LiveActivity) driver.current).giftFragment;
    }

    /** The tools panel's tab of the given radio button and index. */
    private Fragment tab(LiveGiftFragment tools, int radio, int index) throws Exception {
        tools.getDialog().findViewById(radio).performClick();
        driver.settle(500);
        return tools.getChildFragmentManager().findFragmentByTag(tools.TAG_PRE + index);
    }

    /** The time field of the top dialog, its wheel turned to the item, confirmed. */
    private void pickTime(int item) {
        topDialog().findViewById(R.id.time_view).performClick();
        ((WheelView) topDialog().findViewById(R.id.wheel_view)).setCurrentItem(item);
        topDialog().findViewById(R.id.tv_sure).performClick();
    }
}
