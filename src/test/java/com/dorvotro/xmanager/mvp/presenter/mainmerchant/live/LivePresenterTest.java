/*
 * Runs LivePresenter on a real LiveModel over ServerSession's services, with RoomView as its
 * screen. RoomView hands back the room id and a room setting and records the callbacks the
 * presenter makes. Each test triggers a presenter action or a dialog button and waits with await
 * for the matching RoomView flag or counter. It then reads the room, its goods or its draws
 * straight from the server through session.live. Dialog checks take the newest dialog from
 * ShadowDialog and read the latest toast after draining the main looper. A fresh session, and with
 * it a fresh room, is made before each test and closed after it.
 */
package com.dorvotro.xmanager.mvp.presenter.mainmerchant.live;

import static com.dorvotro.xmanager.mvp.presenter.ServerSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.live.adapter.LiveShopAdapter2;
import app.live.contract.LiveRoomView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.xmanager.R;

import com.dorvotro.xmanager.enity.LivePushAddress;
import com.dorvotro.xmanager.enity.LiveRoomSetting;
import com.dorvotro.xmanager.enity.LiveShopDetails;
import com.dorvotro.xmanager.http.request.LiveAddShopRequest;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LiveModel;
import com.dorvotro.xmanager.mvp.presenter.ServerSession;

import java.util.ArrayList;
import java.util.Collections;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The live room presenter over the app's LiveModel and services, against the stand-in server,
 * for a new room of the signed-in merchant's store.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePresenterTest {
    private ServerSession session;
    private RoomView view;
    private LivePresenter presenter;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        view = new RoomView(session.roomId);
        presenter = new LivePresenter(new LiveModel(session.apiService, null, null), view, new RxErrorHandler(null, null));
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** Starting, pausing and ending reach the room's push, pause and close endpoints. */
    @Test
    public void roomIsStartedPausedAndEnded() {
        // Waits for createLiveSuccess to report a push address, then finds the room's live status
        // at 1 on the server.
        presenter.createLive(false);
        await(() -> view.pushed);
        assertEquals(1, liveStatus());

        // Pause and end both report through killMyself, so closed reaches 1 after the pause and 2
        // after the end, with live statuses 2 and then 4.
        presenter.pauseLiveRoom();
        await(() -> view.closed == 1);
        assertEquals(2, liveStatus());

        presenter.endLiveRoom();
        await(() -> view.closed == 2);
        assertEquals(4, liveStatus());
    }

    /** Hiding and pausing goods each flip their own flag on the server. */
    @Test
    public void goodsAreHiddenAndPausedSeparately() {
        // The goods are added straight through the service, so only hiding and pausing go through
        // the presenter.
        LiveAddShopRequest.LiveGoodsList goods = new LiveAddShopRequest.LiveGoodsList();
        goods.setGoodsId("40001");
        LiveAddShopRequest request = new LiveAddShopRequest();
        request.setRoomId(view.roomId);
        request.setLiveGoodsList(Collections.singletonList(goods));
        session.live.addLiveGoods(request).blockingFirst();
        // Gives the view's setting the same room id the goods were added to.
        view.setting.setRoomId(view.roomId);
        LiveShopAdapter2 adapter = new LiveShopAdapter2();
        // The adapter is set on the presenter's field and also passed to each call, holding the
        // one row at position 0.
        presenter.shopAdapter = adapter;
        LiveShopDetails details = roomGoods();
        // Copied into an ArrayList so the adapter gets a mutable list, unlike the one
        // singletonList returns.
        adapter.setNewData(new ArrayList<>(Collections.singletonList(details)));

        presenter.hideShop(details, 0, adapter);
        // After hiding, pause is still off, and after pausing, hidden is still on, so each call
        // changes only its own flag.
        await(() -> roomGoods().isHidden());
        assertFalse(roomGoods().isPause());

        // Passes a fresh copy from the server, which already shows the row as hidden.
        presenter.pauseShop(roomGoods(), 0, adapter);
        await(() -> roomGoods().isPause());
        assertTrue(roomGoods().isHidden());
    }

    /** A goods row's action button opens that goods' action dialog (remove, edit). */
    @Test
    public void goodsRowActionOpensItsDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LiveShopDetails details = new LiveShopDetails();
        details.setGoodsInfo(new LiveShopDetails.GoodsInfoDTO());
        // One goods row with an empty goods info object is enough for the row to bind.
        presenter.showShopListDialog(activity, Collections.singletonList(details), false, 1);
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.list_shop_goods);
        // Measuring and laying out the RecyclerView at 720 by 1280 makes it create its row views.
        // Before this, getChildAt(0) would have no row to return.
        rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 720, 1280);
        rows.getChildAt(0).findViewById(R.id.iv_goods_explain).performClick();
        // The newest dialog is now the goods action dialog, recognised by its tv_add_goods view.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_goods));
    }

    /**
     * A draw needs a title and a drawing time before it is sent, and a goods draw needs its goods;
     * a complete one is created in the room.
     */
    @Test
    public void luckDrawIsCheckedBeforeItIsSaved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.showCreateDrawDialog(activity, view.roomId);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Nothing picked yet: the layout's placeholder text would stand in for a chosen time.
        ((TextView) dialog.findViewById(R.id.time_view)).setText("");
        // The first confirm, with no title, fails on the title. The second, titled but still
        // without a time, fails on the time, so the title is checked first and nothing is sent.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertToast("\u8bf7\u8f93\u5165\u6807\u9898");
        ((EditText) dialog.findViewById(R.id.title_input)).setText("春季抽奖");
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertToast("\u8bf7\u9009\u62e9\u5f00\u5956\u65f6\u95f4");

        // Called directly with type 2 and no goods chosen: it is refused with a toast, and the
        // server still holds no draw.
        presenter.createLuckDraw("春季抽奖", "1分钟后", 2, view.roomId);
        assertToast("未选择关联商品");
        assertEquals(0, draws());

        ((TextView) dialog.findViewById(R.id.time_view)).setText("1分钟后");
        // With both title and time set, confirm gets through and the server then holds one draw.
        dialog.findViewById(R.id.tv_confirm).performClick();
        await(() -> view.drawCreated);
        assertEquals(1, draws());
    }

    /** Room settings are not saved while the virtual viewer switch is on without an amount. */
    @Test
    public void roomSettingsWaitForAVirtualViewerAmount() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.showRoomSettingDialog(activity, false, null);
        Dialog settings = ShadowDialog.getLatestDialog();
        // Turning the switch on opens a further dialog, now the latest. Its confirm is clicked
        // with nothing entered, so the amount stays empty.
        settings.findViewById(R.id.virtual_switch).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        // The settings dialog's own confirm then fails on the missing amount, and the dialog stays
        // open.
        settings.findViewById(R.id.tv_confirm).performClick();
        assertToast("\u8bf7\u8f93\u5165\u5185\u5bb9");
        assertTrue(settings.isShowing());
    }

    /** A reservation must lie in the future; one that does is stored on the room. */
    @Test
    public void reservationIsCheckedBeforeItIsSaved() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.showReservePicker(activity);
        // The picker starts at the current minute, which has already begun.
        activity.findViewById(R.id.tv_confirm).performClick();
        assertToast("\u9884\u7ea6\u65f6\u95f4\u9700\u8981\u5927\u4e8e\u5f53\u524d\u65f6\u95f4");
        // A refused time stores nothing, so the room's reserveTime is still null.
        assertNull(session.live.getFollowerRoomInfo(view.roomId, null).blockingFirst().getData().getReserveTime());

        // A time far ahead is passed straight to createReserveLive, bypassing the picker, and is
        // stored in the same text form.
        presenter.createReserveLive("2099-05-01 20:00");
        await(() -> view.reserved != null);
        assertEquals("2099-05-01 20:00",
                session.live.getFollowerRoomInfo(view.roomId, null).blockingFirst().getData().getReserveTime());
    }

    /**
     * This helper and the two below read from the server on every call, so each assertion or await
     * condition sees the current stored state.
     */
    private int liveStatus() {
        return session.live.getFollowerRoomInfo(view.roomId, null).blockingFirst().getData().getLiveStatus();
    }

    private LiveShopDetails roomGoods() {
        return session.live.getLiveShopList(view.roomId, null, 1, 20).blockingFirst().getData().getDetails()
                .getLiveGoodsList().get(0);
    }

    private int draws() {
        return session.live.getLuckDrawList(1, 20, view.roomId).blockingFirst().getData().getDetails().size();
    }

    /**
     * Drains the main looper first so that a toast posted there is shown before it is read.
     */
    private static void assertToast(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text, ShadowToast.getTextOfLatestToast());
    }

    /** The room screen as the presenter sees it: its room, and what it was told. */
    static class RoomView implements LiveRoomView {
        final String roomId;
        /**
         * One instance is returned on every getLiveSetting call, so a change the test makes to it
         * is what the presenter reads.
         */
        final LiveRoomSetting setting = new LiveRoomSetting();
        /**
         * These fields are written by presenter callbacks run on the main looper and read in await
         * conditions on the test thread, which pumps that looper.
         */
        boolean pushed;
        boolean drawCreated;
        String reserved;
        /**
         * Counts killMyself calls; pausing and ending each add one.
         */
        int closed;

        RoomView(String roomId) {
            this.roomId = roomId;
        }

        @Override
        public String getRoomId() {
            return roomId;
        }

        @Override
        public LiveRoomSetting getLiveSetting() {
            return setting;
        }

        @Override
        public void createLiveSuccess(LivePushAddress data) {
            pushed = true;
        }

        @Override
        public void createReserveLiveSuccess(String time) {
            reserved = time;
        }

        @Override
        public void createDrawSuccess() {
            drawCreated = true;
        }

        @Override
        public void killMyself() {
            closed++;
        }
    }
}
