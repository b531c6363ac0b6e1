package com.dorvotro.xmanager.ui.main.merchant.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.MotionEvent;

import com.dorvotro.xmanager.OnStandInServer;
import com.dorvotro.xmanager.ScreenDriver;
import com.dorvotro.xmanager.mvp.presenter.ServerSession;
import com.jess.arms.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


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
}
