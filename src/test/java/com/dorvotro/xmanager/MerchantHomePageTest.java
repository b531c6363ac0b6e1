/*
 * Opens the merchant home for a signed-in store and sends bridge messages to its WebView as the
 * page would. It then checks what the app does: the dialogs and fragments it shows, the activities
 * it starts, the calls it makes to the server and the JavaScript answer it returns. Picture
 * selection is completed by handing files straight to the selector's result callback. Each answer
 * is matched to its message through the bridge's responseId.
 */
package com.dorvotro.xmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import api.live.LiveService;

import com.dorvotro.selector.SelectorActivity;
import com.dorvotro.selector.config.PictureSelectionConfig;
import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.xmanager.mvp.presenter.ServerSession;
import com.dorvotro.xmanager.ui.WebLiveSignActivity;
import com.dorvotro.xmanager.ui.main.merchant.MainMerchantActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveRebroadcastChannelActivity;
import com.jess.arms.base.BaseApplication;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import utils.PreferenceHelper;

/** The bridge messages of the signed-in merchant's home web tab, sent as the page sends them, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = ScreenDriver.QUALIFIERS)
public class MerchantHomePageTest extends OnStandInServer {
    /**
     * The home's web tab, found after launch; every message in these tests is sent to it.
     */
    private WebView page;

    @Before
    public void openHome() throws Exception {
        // The privacy agreement is stored as already given, so the home starts without asking for
        // it.
        PreferenceHelper.getInstance().put("isAgreePrivacy", true);
        // Signs in as store 20001 before the home is launched.
        ServerSession.signIn(server, "13800000001", "20001");
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), MainMerchantActivity.class));
        driver.settle(1500);
        page = driver.find(WebView.class);
    }

    @Test
    public void theLiveMenuOpensTheToolsPanelAtTheGivenTab() throws Exception {
        // Index 1 selects the tools panel's second tab, which is found below by the tag ending in
        // 1.
        driver.sendFromPage(page, "openLiveMenuPage", "{\"roomId\":\"30001\",\"index\":\"1\"}");
        driver.settle(500);
        DialogFragment panel = (DialogFragment) ((MainMerchantActivity) driver.current).getSupportFragmentManager()
                .findFragmentByTag("DeviceSelect");
        assertTrue(panel.getDialog().isShowing());
        // the sign-up tab: its form opens the sign-up page
        View signUp = panel.getChildFragmentManager().findFragmentByTag("live_gift_fragment_1").getView();
        signUp.findViewById(R.id.form_edit).performClick();
        driver.settle(50); // ButterKnife takes clicks again on the looper's next pass
        assertEquals(WebLiveSignActivity.class.getName(), driver.awaitStarted(1000).getComponent().getClassName());
    }

    @Test
    public void theRelayPageOpensTheDrawerWhoseVideoBecomesTheRoomsPullTask() throws Exception {
        // The room's pull list is set on the server first, so the drawer lists this video after
        // the camera.
        live().alterPullVideoList(json("{\"roomId\":\"30001\",\"videoList\":[{\"fodderId\":\"70001\"}]}")).blockingFirst();
        driver.sendFromPage(page, "openLiveRelayPage", "{\"roomId\":\"30001\"}");
        driver.settle(500);
        View tab = ((MainMerchantActivity) driver.current).dataCenterFragment.getView();
        DrawerLayout drawer = tab.findViewById(R.id.drawer_layout);
        // Runs up to 20 frames of 50 ms each; the drawer only moves while computeScroll runs.
        for (int frame = 0; frame < 20 && !drawer.isDrawerOpen(GravityCompat.END); frame++) {
            drawer.computeScroll(); // what each drawn frame does while the drawer slides in
            driver.settle(50);
        }
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        RecyclerView videos = tab.findViewById(R.id.recycler_view_video);
        assertEquals(2, videos.getAdapter().getItemCount()); // the camera, then the room's video
        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Confirming the video's dialog makes it the room's pull task, which the server then
        // reports as task status 1.
        driver.dialogs().get(0).findViewById(R.id.tv_confirm).performClick();
        driver.settle(1000);
        assertEquals(1, live().getFollowerRoomInfo("30001", null).blockingFirst().getData().getTaskStatus());

        // text_add_video in the same tab opens the channel screen.
        tab.findViewById(R.id.text_add_video).performClick();
        driver.settle(50);
        assertEquals(LiveRebroadcastChannelActivity.class.getName(), driver.awaitStarted(1000).getComponent().getClassName());
    }

    @Test
    public void pickedAndTakenPicturesAreUploadedAndTheirListAnswersThePage() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // an empty file: the server refuses it
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.jpg");
        Files.write(empty.toPath(), new byte[0]);
        driver.sendFromPage(page, "chooseFile", "{\"fileType\":1,\"maxFileCount\":9}");
        pick(empty);
        // With the upload refused, the page still gets an answer, with an empty list as its
        // responseData.
        assertTrue(answer("chooseFile").contains("\"responseData\":\"[]\""));

        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "a.jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        driver.sendFromPage(page, "chooseFile", "{\"fileType\":1,\"maxFileCount\":9}");
        pick(picture);
        assertTrue(answer("chooseFile").contains("/a.jpg"));

        // openCamera ends in the same selector screen, so pick completes it the same way.
        driver.sendFromPage(page, "openCamera", "");
        pick(picture);
        assertTrue(answer("openCamera").contains("/a.jpg"));
    }

    @Test
    public void theShareSheetsCodeTabChosenFirstShowsTheServersCode() throws Exception {
        // Both share handlers open the same sheet. Each pass takes the newest dialog, so the
        // previous pass's sheet is dismissed before the next one opens.
        for (String share : new String[]{"shareLiveCenter", "shareStore"}) {
            driver.sendFromPage(page, share, "{\"title\":\"t\",\"sharePicBase64\":\"/img/a.png\"}");
            // The code tab is the first one chosen, which is the case under test; its QR image
            // must already be a bitmap once the server's code has loaded.
            Dialog sheet = driver.dialogs().get(driver.dialogs().size() - 1);
            ((RadioButton) sheet.findViewById(R.id.share_type_code)).setChecked(true);
            driver.settle(500);
            assertEquals(share, View.VISIBLE, sheet.findViewById(R.id.details_layout).getVisibility());
            assertNotNull(share, ((BitmapDrawable) ((ImageView) sheet.findViewById(R.id.qr_img)).getDrawable()).getBitmap());
            sheet.dismiss();
        }
    }

    @Test
    public void theRelayShareAnswersItsOwnCallback() throws Exception {
        driver.sendFromPage(page, "shareLiveRelay", "{\"title\":\"t\",\"roomId\":\"30001\",\"sharePicBase64\":\"/img/a.png\"}");
        driver.dialogs().get(0).findViewById(R.id.tv_send).performClick();
        driver.settle(700);
        // The only check is that the last answer carries this handler's responseId.
        answer("shareLiveRelay");
    }

    /** The picture selector that the page's message opened hands back these files. */
    private void pick(File file) throws Exception {
        assertEquals(SelectorActivity.class.getName(), driver.awaitStarted(1000).getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.path = media.realPath = file.getPath();
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // PictureSelectionConfig.current holds the settings from the selector's last opening.
        // Calling its callback acts as the user's choice, and settle gives the upload and the
        // answer time to finish.
        PictureSelectionConfig.current.resultCallback.onResult(result);
        driver.settle(1500);
    }

    /** The app's last answer to the page, which must be to this handler's message. */
    private String answer(String handler) {
        // Only the last evaluated script counts, so the answer must be read right after the
        // message it answers.
        String answer = shadowOf(page).getLastEvaluatedJavascript();
        assertTrue(answer, answer.contains("\"responseId\":\"js_" + handler + "\""));
        return answer;
    }

    private static LiveService live() {
        return BaseApplication.appComponent(RuntimeEnvironment.getApplication()).apiService()
                .obtainRetrofitService(LiveService.class);
    }

    /**
     * Uses okhttp3's create(MediaType, String) form for the JSON body sent with
     * alterPullVideoList.
     */
    private static RequestBody json(String text) {
        return RequestBody.create(MediaType.parse("application/json"), text);
    }
}
