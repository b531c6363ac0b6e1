/*
 * Runs BaseWebPresenter on a real BaseWebModel over the services that ServerSession opens against
 * a StandInServer. Its view is a dynamic proxy that only records the names of the methods called
 * on it. Tests trigger a presenter action, then either pump the main looper or wait with
 * ServerSession.await for a recorded callback. Finally they read the room back from the server to
 * see what was stored. Each test gets a fresh session in setUp, and tearDown closes it so that the
 * saved user, the server property and the server do not carry over.
 */
package com.dorvotro.xmanager.mvp.presenter;

import static com.dorvotro.xmanager.mvp.presenter.ServerSession.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import app.contract.web.LiveSettingView;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveRoomBaseInfo;
import com.dorvotro.xmanager.enity.LiveVideoList;
import com.dorvotro.xmanager.enity.ShareDetails;
import com.dorvotro.xmanager.mvp.model.BaseWebModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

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
 * The web pages' presenter over the app's BaseWebModel and services, against the stand-in server:
 * switching a room to a recorded video and back to its camera; the store share dialog's buttons.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseWebPresenterTest {
    private ServerSession session;
    /**
     * Names of the view methods the presenter called, in call order with duplicates kept. A test
     * clears it before waiting for a second call of the same method.
     */
    private final List<String> calls = new ArrayList<>();
    private BaseWebPresenter presenter;

    @Before
    public void setUp() throws Exception {
        session = new ServerSession();
        // The proxy implements every LiveSettingView method without hand-written stubs, recording
        // each call and answering it with null.
        LiveSettingView view = (LiveSettingView) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{LiveSettingView.class}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    return null;
                });
        // The presenter gets the real model, so its requests go over HTTP with the token-carrying
        // Retrofit the session built.
        presenter = new BaseWebPresenter(new BaseWebModel(session.apiService, null, null), view,
                new RxErrorHandler(null, null));
    }

    @After
    public void tearDown() {
        session.close();
    }

    /** A video without an address is refused; one with it becomes the room's pull task until stopped. */
    @Test
    public void roomPlaysAVideoOnlyWithItsAddress() {
        LiveVideoList video = new LiveVideoList();
        video.setAutoId("v1");
        // With no video address set, the request ends in the failure toast checked below, and the
        // room's task status reads 4.
        presenter.requestPullTurnTask(video, session.roomId);
        // The toast is posted to the main looper, so the looper is drained before the latest toast
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取视频资源失败", ShadowToast.getTextOfLatestToast());
        assertEquals(4, room().getTaskStatus());

        video.setVideoUrl("/video/70001.mp4");
        presenter.requestPullTurnTask(video, session.roomId);
        // Replies arrive on an io thread and reach the view through the main looper, so await
        // pumps it until the proxy has recorded the callback.
        await(() -> calls.contains("chooseLiveVideoSuccess"));
        assertEquals(1, room().getTaskStatus());

        // Cleared so the next await waits for the stop's own callback, not the one already
        // recorded.
        calls.clear();
        // The room's autoId is read back from the server. Stopping brings the task status back to
        // the 4 it read before any video played.
        presenter.stopPullTurnTask(2, room().getAutoId(), session.roomId);
        await(() -> calls.contains("chooseLiveVideoSuccess"));
        assertEquals(4, room().getTaskStatus());
    }

    /** The store share dialog's cancel button reaches the listener's close branch. */
    @Test
    public void storeShareDialogClosesOnCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.showStoreShareDialog(activity, new ShareDetails());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Clicking the dialog's tv_cancel view must dismiss it, which the next line checks.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    /** With no gallery picture to share (Robolectric's gallery stores none), the image share sends nothing. */
    @Test
    public void storeImageShareWithoutAGalleryPictureSendsNothing() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter.showStoreShareDialog(activity, new ShareDetails());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_image_share).performClick();
        // No next started activity means no share intent left the presenter.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /**
     * Reads the room from the server on every call, blocking, so assertions see what was stored
     * and not an earlier copy.
     */
    private LiveRoomBaseInfo room() {
        return session.live.getFollowerRoomInfo(session.roomId, null).blockingFirst().getData();
    }
}
