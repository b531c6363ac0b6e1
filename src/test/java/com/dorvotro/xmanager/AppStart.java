/*
 * Follows the chain of started activities for at most six screens. Each screen is reported after a
 * pause long enough for the splash's dialog to appear.
 */
package com.dorvotro.xmanager;

import android.content.Intent;
import android.webkit.WebView;

import com.jess.arms.base.BaseApplication;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the stand-in server, boots the Application and the
 * manifest's launcher activity with the app pointed at the server, follows each activity the app
 * starts, and prints each screen's visible text and saves its screenshot under target/screens/.
 * With -Dstart.agree=true the privacy page's agreement (the bridge message isAgreeConfirm with
 * type "1") is sent when the privacy dialog shows. Left out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseApplication.class, qualifiers = ScreenDriver.QUALIFIERS)
public class AppStart extends OnStandInServer {

    @Test
    public void start() throws Exception {
        // Boolean.getBoolean reads a system property, so agreement stays off unless the property
        // is exactly true.
        boolean agree = Boolean.getBoolean("start.agree");
        Intent intent = ScreenDriver.launcherIntent();
        // The loop stops at the sixth screen or when awaitStarted returns no intent.
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            driver.launch(intent);
            // the splash shows its privacy dialog 2 s after it starts
            driver.settle(2500);
            report(driver, screen + "-" + driver.current.getClass().getSimpleName());
            WebView page = driver.find(WebView.class);
            // The agreement is sent only when the screen has a WebView and a dialog is showing.
            // The report after it gets the -agreed suffix, so both shots are kept.
            if (agree && page != null && !driver.dialogs().isEmpty()) {
                driver.sendFromPage(page, "isAgreeConfirm", "{\"type\":\"1\"}");
                report(driver, screen + "-" + driver.current.getClass().getSimpleName() + "-agreed");
            }
            intent = driver.awaitStarted(10_000);
        }
    }

    private static void report(ScreenDriver driver, String name) throws Exception {
        // The file name is the screen number and activity, for example
        // target/screens/1-<activity>.png for the first screen.
        File shot = driver.screenshot(new File("target/screens/" + name + ".png"));
        System.out.println("== " + name + " (" + shot.getPath() + ")");
        for (String text : driver.visibleText()) {
            System.out.println("   " + text);
        }
    }
}
