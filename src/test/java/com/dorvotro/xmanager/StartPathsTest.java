/*
 * Drives the app from its launcher intent with the ScreenDriver and server inherited from
 * OnStandInServer, and checks which screen each start path reaches. Two stored things pick the
 * path: the isAgreePrivacy flag in PreferenceHelper and the user saved by ServerSession.signIn.
 * With neither, a privacy page opens in a WebView dialog and agreeing leads to login. With both,
 * the launcher goes straight to a home screen, and the seed phone that signed in decides which
 * one.
 */
package com.dorvotro.xmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.webkit.WebView;

import com.dorvotro.xmanager.mvp.presenter.ServerSession;
import com.dorvotro.xmanager.ui.main.merchant.MainMerchantActivity;
import com.dorvotro.xmanager.ui.main.sales.activity.CynoViaActivity;
import com.dorvotro.xmanager.ui.user.LoginActivity;
import com.dorvotro.xmanager.ui.user.LoginPhoneActivity;
import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import utils.PreferenceHelper;

/** The app's start from its launcher, on the stand-in server: first start, and a signed-in merchant or sales user. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = ScreenDriver.QUALIFIERS)
public class StartPathsTest extends OnStandInServer {

    @Test
    public void firstStartShowsThePrivacyPageAndAgreeingLeadsToLogin() throws Exception {
        driver.launch(ScreenDriver.launcherIntent());
        // Gives the privacy dialog and its WebView time to appear before the page is looked up and
        // its URL is checked.
        driver.settle(2500);
        WebView page = driver.find(WebView.class);
        assertEquals(1, driver.dialogs().size());
        assertTrue(org.robolectric.Shadows.shadowOf(page).getLastLoadedUrl().endsWith("/api/#/messageProtect"));

        // Sends the page's agree message with type "1", as the page itself would. The app then
        // stores isAgreePrivacy and starts the login screen, and the next lines check both in that
        // order.
        driver.sendFromPage(page, "isAgreeConfirm", "{\"type\":\"1\"}");
        assertTrue(PreferenceHelper.getInstance().getBoolean("isAgreePrivacy", false));
        Intent login = driver.awaitStarted(5000);
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // no usable SIM for the one-tap login here: the app falls back to its phone login
        driver.launch(login);
        assertEquals(LoginPhoneActivity.class.getName(), driver.awaitStarted(5000).getComponent().getClassName());
    }

    @Test
    public void aSignedInMerchantGoesToTheMerchantHome() throws Exception {
        // Setting the flag first skips the privacy page, so the launcher's next start is the home
        // screen.
        PreferenceHelper.getInstance().put("isAgreePrivacy", true);
        ServerSession.signIn(server, "13800000001", "20001");
        driver.launch(ScreenDriver.launcherIntent());
        Intent home = driver.awaitStarted(5000);
        assertEquals(MainMerchantActivity.class.getName(), home.getComponent().getClassName());
        // Launching the home intent and finding it not finishing shows that the home screen
        // accepts the saved user instead of closing at once.
        assertFalse(driver.launch(home).isFinishing());
    }

    @Test
    public void aSignedInSalesUserGoesToTheSalesHome() throws Exception {
        PreferenceHelper.getInstance().put("isAgreePrivacy", true);
        // Same store as the merchant test; only the phone differs, and that alone sends the start
        // to the sales home.
        ServerSession.signIn(server, "13800000002", "20001");
        driver.launch(ScreenDriver.launcherIntent());
        Intent home = driver.awaitStarted(5000);
        assertEquals(CynoViaActivity.class.getName(), home.getComponent().getClassName());
        assertFalse(driver.launch(home).isFinishing());
    }
}
