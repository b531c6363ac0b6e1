/*
 * Runs whole login flows against a StandInServer started once for the class: password, SMS code
 * with a store list, password reset, WeChat binding and one-tap login. Each test taps through real
 * activities, then alternates main-looper idles with short sleeps until the request threads finish
 * and a next screen is started. It then checks that screen's class and what UserInfoManager now
 * holds. The server address and public key reach the app through system properties set before any
 * test runs.
 */
package com.dorvotro.xmanager.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvotro.common.user.User;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.ui.WechatLoginActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.BindNewPhoneActivity;
import com.dorvotro.xmanager.ui.main.merchant.MainMerchantActivity;
import com.dorvotro.xmanager.ui.main.merchant.StoreListActivity;
import com.dorvotro.xmanager.ui.main.sales.activity.CynoViaActivity;
import com.jess.arms.base.BaseApplication;

import java.util.Objects;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.common.ScreenUtils;
import app.live.TokenHolder;
import bus.AppEventBus;
import standin.server.StandInServer;

/**
 * The login jobs against the stand-in server: each ends with the user stored and the next screen
 * opened. The app is pointed at the server before the Application starts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginJobsTest {
    /**
     * Shared by every test, which also reads from it the SMS codes it sent.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        // System properties stay set for the whole JVM, so stopServer clears them again.
        System.setProperty("xmanager.server", server.baseUrl());
        System.setProperty("xmanager.rsaPublicKey", server.publicKey());
    }

    @AfterClass
    public static void stopServer() {
        // Cleared before stopping so later test classes in the same JVM do not pick up an address
        // that no longer answers.
        System.clearProperty("xmanager.server");
        System.clearProperty("xmanager.rsaPublicKey");
        server.stop();
    }

    /** Runs the main looper until the condition holds, while the requests run on their threads. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 400 rounds of about 10 ms, roughly four seconds; if the condition never holds
        // the loop simply ends and the caller's next assertion fails instead of hanging.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle runs any callback posted just as the condition became true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextScreen(Activity activity) throws InterruptedException {
        // peek leaves the intent in place so the wait can see it; get then removes it, so each
        // started screen is returned only once.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Waits for a new SMS code to the phone, one other than the code it had before. */
    private static String newSmsCode(String phone, String before) throws InterruptedException {
        // Comparing with the earlier code, which may be null, keeps a code left by an earlier test
        // from passing for the new one.
        waitFor(() -> !Objects.equals(server.lastSmsCode(phone), before));
        return server.lastSmsCode(phone);
    }

    private static void tapLogin(LoginPhoneActivity activity, String account, String secret) {
        activity.mEditPhone.setText(account);
        activity.mEditCode.setText(secret);
        // Always ticked, since these tests cover the server exchange and not the input checks.
        activity.mCheckBox.setChecked(true);
        activity.findViewById(R.id.m_tv_login).performClick();
    }

    @Test
    public void passwordLoginWithOneStoreStoresItAndOpensItsMainScreen() throws Exception {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // Account mode turns the two fields into account and password.
        activity.mRbAccount.setChecked(true);

        tapLogin(activity, "13800000002", "sales123");

        // This account holds a single store and goes straight to a main screen; the store id
        // already being set shows it was chosen without a list.
        assertEquals(CynoViaActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        User user = UserInfoManager.get();
        assertEquals("20001", user.getStoreId());
        assertEquals("13800000002", user.getMobile());
        assertNotNull(user.getAccess_token());
    }

    @Test
    public void smsCodeLoginWithSeveralStoresGoesThroughTheStoreList() throws Exception {
        LoginPhoneActivity activity = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        // What the slider check hands on to once it passes.
        activity.mPresenter.sendBindCode("13800000001");
        // sendBindCode returns before its request ends; waiting for the server's record supplies
        // the code typed next.
        waitFor(() -> server.lastSmsCode("13800000001") != null);

        tapLogin(activity, "13800000001", server.lastSmsCode("13800000001"));

        Intent storeList = nextScreen(activity);
        assertEquals(StoreListActivity.class.getName(), storeList.getComponent().getClassName());
        assertEquals("13800000001", UserInfoManager.get().getMobile());

        // Built from the intent login started, so it receives whatever extras login attached.
        StoreListActivity stores = Robolectric.buildActivity(StoreListActivity.class, storeList).setup().get();
        // The list loads asynchronously; two rows is what the server holds for this phone.
        waitFor(() -> stores.adapter.getItemCount() == 2);
        // Measuring and laying out the list makes it create its row holders, without which
        // findViewHolderForAdapterPosition returns null.
        stores.recyclerView.measure(0, 0);
        stores.recyclerView.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder first = stores.recyclerView.findViewHolderForAdapterPosition(0);
        // Tapping the first row's tv_cancel view picks that store; the store id and token checked
        // below show the choice was stored.
        first.itemView.findViewById(R.id.tv_cancel).performClick();

        assertEquals(MainMerchantActivity.class.getName(), nextScreen(stores).getComponent().getClassName());
        assertEquals("20001", UserInfoManager.get().getStoreId());
        assertNotNull(UserInfoManager.get().getAccess_token());
    }

    @Test
    public void forgottenPasswordIsResetWithATypedPhoneAndItsCode() throws Exception {
        // Read first so newSmsCode waits for the code this reset sends and not one left by the SMS
        // login test.
        String before = server.lastSmsCode("13800000001");
        PhoneActivity forgot = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        // Typed as the keyboard does, through the field's input connection.
        forgot.mEditPhone.onCreateInputConnection(new EditorInfo()).commitText("13800000001", 1);
        forgot.findViewById(R.id.m_text_confirm).performClick();

        Intent verifyScreen = nextScreen(forgot);
        PhoneVerificationActivity verify = Robolectric.buildActivity(PhoneVerificationActivity.class, verifyScreen).setup().get();
        verify.mEditCode.setText(newSmsCode("13800000001", before));
        verify.findViewById(R.id.m_text_confirm).performClick();
        // Each screen is built from the intent the previous one started, carrying on whatever it
        // attached.
        ChangePassActivity change = Robolectric.buildActivity(ChangePassActivity.class, nextScreen(verify)).setup().get();
        change.mEditPass.setText("renewed123");
        change.mEditPassAgain.setText("renewed123");
        change.findViewById(R.id.text_ok).performClick();

        Intent loginScreen = nextScreen(change);
        assertEquals(LoginPhoneActivity.class.getName(), loginScreen.getComponent().getClassName());
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class, loginScreen).setup().get();
        login.mRbAccount.setChecked(true);
        tapLogin(login, "13800000001", "renewed123");
        // Reaching the store list with the new password shows the reset took effect on the server.
        assertEquals(StoreListActivity.class.getName(), nextScreen(login).getComponent().getClassName());
    }

    @Test
    public void salesUserSigningInByWeChatWithANewPhoneBindingReachesTheSalesHome() throws Exception {
        // Read first for the same reason as in the reset test, for the sales phone.
        String before = server.lastSmsCode("13800000002");
        WechatLoginActivity wechat = Robolectric.buildActivity(WechatLoginActivity.class).setup().get();
        // What the WeChat entry screen sends once WeChat grants the login; no account has this code yet.
        AppEventBus.getInstance().post(new TokenHolder("wx-code-unbound"));
        BindNewPhoneActivity bind = Robolectric.buildActivity(BindNewPhoneActivity.class, nextScreen(wechat)).setup().get();
        bind.mEditPhone.setText("13800000002");
        bind.findViewById(R.id.text_confirm).performClick();

        Intent verifyScreen = nextScreen(bind);
        PhoneVerificationActivity verify = Robolectric.buildActivity(PhoneVerificationActivity.class, verifyScreen).setup().get();
        verify.mEditCode.setText(newSmsCode("13800000002", before));
        verify.findViewById(R.id.m_text_confirm).performClick();

        // Binding the phone on the verify screen ends at the sales home, not at a store list.
        assertEquals(CynoViaActivity.class.getName(), nextScreen(verify).getComponent().getClassName());
        User user = UserInfoManager.get();
        // The expected value is the server address set in startServer plus the icon path, so the
        // stored icon must resolve against the configured server.
        assertEquals(server.baseUrl() + "/img/store-20001.png", ScreenUtils.getImageUrl(user.getStoreIconUrl()));
    }

    @Test
    public void oneTapLoginSignsInWithTheCarriersAccessCode() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The stand-in SDK finds no SIM and the screen offers the phone login; drop that screen.
        nextScreen(activity);
        // What the one-tap SDK hands on once the carrier has confirmed the phone.
        activity.onTokenReceived(server.oneTapCode("13800000002"));

        // The phone stored afterwards comes from the server's answer to the carrier code, since
        // nothing was typed.
        assertEquals(CynoViaActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
        assertEquals("13800000002", UserInfoManager.get().getMobile());
    }
}
