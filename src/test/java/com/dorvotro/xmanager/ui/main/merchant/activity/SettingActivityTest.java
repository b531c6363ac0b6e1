package com.dorvotro.xmanager.ui.main.merchant.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import app.live.TokenHolder;

import com.dorvotro.xmanager.OnStandInServer;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.ScreenDriver;
import com.dorvotro.xmanager.mvp.presenter.ServerSession;
import com.dorvotro.xmanager.view.MySwitch;
import com.jess.arms.base.BaseApplication;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import bus.AppEventBus;


/** The settings screen of a signed-in merchant, on the stand-in server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class, qualifiers = ScreenDriver.QUALIFIERS)
public class SettingActivityTest extends OnStandInServer {

    /** A tap on the audit switch (the view its binding wires) sends the new value, and the switch shows it. */
    @Test
    public void auditSwitchTapReachesTheServer() throws Exception {
        ServerSession.signIn(server, "13800000001", "20001");
        SettingActivity activity = (SettingActivity) driver.launch(
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        assertFalse(activity.noticeCb1.isChecked());
        activity.noticeCb1.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        driver.settle(1000);
        assertTrue(activity.noticeCb1.isChecked());
    }

    /**
     * Each row says what it does, the phone, WeChat and version lines stand once, filled, and the
     * screen's switch is the bound one; with the server offering no newer version, no new-version
     * badge shows.
     */
    @Test
    public void eachLineIsLabelledAndStandsOnceAndNoBadgeWithoutANewerVersion() throws Exception {
        ServerSession.signIn(server, "13800000001", "20001");
        SettingActivity activity = (SettingActivity) driver.launch(
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        driver.settle(1000);
        List<String> texts = driver.visibleText();
        assertEquals(texts.toString(), Arrays.asList("绑定手机号", "绑定微信", "验证手机号修改密码", "修改密码", "帮助中心", "关于我们",
                "版本更新", "检查更新", "专属客户", "退出登录", "注销账号", "138****0001", "未绑定", "下载审核", "当前版本1.3.5", "设置"), texts);
        assertSame(activity.noticeCb1, driver.find(MySwitch.class));
    }

    /** The WeChat row opens the bind screen, whose button, while unbound, offers to bind. */
    @Test
    public void unboundWechatScreenLabelsItsButton() throws Exception {
        openWechatScreen();
        assertEquals("绑定微信", ((TextView) driver.current.findViewById(R.id.text_confirm)).getText().toString());
    }

    /** Once WeChat is bound on the bind screen, its button offers to unbind. */
    @Test
    public void aWechatBoundOnTheScreenIsOfferedForUnbinding() throws Exception {
        openWechatScreen();
        AppEventBus.getInstance().post(new TokenHolder("wx-code-settings"));
        driver.settle(1000);
        TextView confirm = driver.current.findViewById(R.id.text_confirm);
        assertEquals("解除微信绑定", confirm.getText().toString());
        confirm.performClick();
        assertTrue(driver.visibleText().contains("是否解除绑定？"));
    }

    /** The settings screen's WeChat row, followed to the bind screen. */
    private void openWechatScreen() throws Exception {
        ServerSession.signIn(server, "13800000001", "20001");
        driver.launch(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
        driver.current.findViewById(R.id.clickViewWechat).performClick();
        driver.launch(driver.awaitStarted(2000));
    }
}
