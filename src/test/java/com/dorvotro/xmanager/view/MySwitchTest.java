/*
 * Checks that a MySwitch given a press and, 50 ms later, a release fires its click listener once,
 * on the release, and stays unchecked.
 */
package com.dorvotro.xmanager.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.dorvotro.xmanager.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySwitchTest {

    @Test
    public void liftingTheFingerClicksWithoutToggling() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // the app's own resources come from the aapt build
        assertEquals("XManager", activity.getString(R.string.app_name));
        MySwitch view = new MySwitch(activity, null);
        // A one-element array lets the lambda change the count, since a captured local must be
        // effectively final.
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // No click on the press alone; only the release counts.
        assertEquals(0, clicks[0]);
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        assertEquals(1, clicks[0]);
        assertFalse(view.isChecked());
    }
}
