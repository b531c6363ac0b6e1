/*
 * Drives the login, forgotten-password and code-verification screens with input that must be
 * refused, and checks the toast each one shows and that no next screen starts. Each case fills the
 * fields, taps a button, drains the main looper and reads the latest toast, so the expected text
 * is the first check the screen fails.
 */
package com.dorvotro.xmanager.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dorvotro.xmanager.R;
import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The checks the login screens make before they send anything: a well-formed phone, a code (or
 * account and password), and the ticked agreement, in that order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class LoginInputChecksTest {

    /**
     * setup runs create, start and resume, so the fields and click handlers are bound before a
     * test touches them.
     */
    private static LoginPhoneActivity openLogin() {
        return Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
    }

    /**
     * The checkbox is set on every call, so each case chooses the agreement state itself.
     */
    private static String tapLogin(LoginPhoneActivity activity, String phone, String code, boolean agreed) {
        activity.mEditPhone.setText(phone);
        activity.mEditCode.setText(code);
        activity.mCheckBox.setChecked(agreed);
        return click(activity.findViewById(R.id.m_tv_login));
    }

    private static String click(android.view.View view) {
        view.performClick();
        // Idling runs whatever the click posted, so the toast read next belongs to this click and
        // not an earlier one.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void malformedPhoneIsRefused() {
        LoginPhoneActivity login = openLogin();
        assertEquals("请输入正确的手机号码", tapLogin(login, "1380000", "123456", true));
        assertEquals("请输入正确的手机号码", click(login.findViewById(R.id.m_tv_get_code)));
        // An absent started activity shows the refusal also stopped the flow, not only that a
        // message appeared.
        assertNull(shadowOf(login).getNextStartedActivity());

        PhoneActivity forgot = Robolectric.buildActivity(PhoneActivity.class).setup().get();
        forgot.mEditPhone.setText("23800000001");
        assertEquals("请输入正确的手机号", click(forgot.findViewById(R.id.m_text_confirm)));
        assertNull(shadowOf(forgot).getNextStartedActivity());
    }

    @Test
    public void missingCodeOrPasswordIsRefused() {
        LoginPhoneActivity login = openLogin();
        assertEquals("请输入验证码", tapLogin(login, "13800000001", "", true));
        // Account mode makes the same two fields account and password: an empty first field gives
        // the account message, an empty second field the password one.
        login.mRbAccount.setChecked(true);
        assertEquals("请输入正确的账号", tapLogin(login, "", "secret", true));
        assertEquals("请输入密码", tapLogin(login, "13800000001", "", true));

        PhoneVerificationActivity verify = Robolectric.buildActivity(PhoneVerificationActivity.class).setup().get();
        assertEquals("请先获取验证码", click(verify.findViewById(R.id.m_text_confirm)));
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    @Test
    public void untickedAgreementIsRefused() {
        LoginPhoneActivity login = openLogin();
        // Phone and code are valid and only the box is unticked, so the agreement message is the
        // one left.
        assertEquals("请勾选用户协议", tapLogin(login, "13800000001", "123456", false));
        login.mRbAccount.setChecked(true);
        assertEquals("请勾选用户协议", tapLogin(login, "merchant", "merchant123", false));
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
