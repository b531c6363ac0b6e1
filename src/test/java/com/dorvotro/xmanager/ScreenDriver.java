/*
 * Drives the app's screens from tests and holds one piece of state, the current activity, which
 * launch sets and every reader uses: settle, awaitStarted, dialogs, visibleText, find,
 * sendFromPage and screenshot. startServer must run before the app reads its system properties,
 * and launch before anything reads the screen. settle advances the main looper's clock in small
 * steps and briefly sleeps between them, so results posted from network threads reach the UI
 * before a test looks.
 */
package com.dorvotro.xmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import standin.server.StandInServer;

/**
 * Runs the app under Robolectric the way a device would: it starts the stand-in server and points
 * the app at it, launches the activities the app starts, lets the main looper and the network
 * threads run, and reads what the screen shows.
 */
public final class ScreenDriver {

    /** A 720 x 1280 pixel phone screen. */
    public static final String QUALIFIERS = "w360dp-h640dp-xhdpi";
    /**
     * At xhdpi one dp is two pixels, so the qualifiers' 360 x 640 dp screen is 720 x 1280 pixels,
     * the size screenshot draws at.
     */
    public static final int WIDTH = 720;
    public static final int HEIGHT = 1280;

    /**
     * Only launch changes this; awaitStarted just returns the next intent, and a caller must
     * launch it to move on.
     */
    public Activity current;

    /** Starts the stand-in server and gives the app its address and public key. */
    public static StandInServer startServer() throws Exception {
        // The address is read back from baseUrl rather than assumed, so the port the server
        // actually uses is the one the app gets.
        StandInServer server = StandInServer.start(0);
        System.setProperty("xmanager.server", server.baseUrl());
        System.setProperty("xmanager.rsaPublicKey", server.publicKey());
        return server;
    }

    /** Stops the server and takes its address and key from the app again. */
    public static void stopServer(StandInServer server) {
        server.stop();
        // Clearing the properties keeps a later test class from being pointed at this stopped
        // server.
        System.clearProperty("xmanager.server");
        System.clearProperty("xmanager.rsaPublicKey");
    }

    /** The manifest's launcher activity, as the home screen starts it. */
    public static Intent launcherIntent() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        // Takes the first matching activity; a manifest with no launcher activity makes get(0)
        // throw.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0).get(0);
        return main.setClassName(pkg, info.activityInfo.name);
    }

    /**
     * Launches the activity the intent names, with the orientation its manifest entry requests (as
     * Android does; Robolectric leaves it unset), and lets it settle.
     */
    @SuppressWarnings("unchecked")
    public Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent);
        // Set on the controller's activity before setup, so creation already runs in the requested
        // orientation.
        screen.get().setRequestedOrientation(RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0).screenOrientation);
        // setup drives the activity through create, start, resume and becoming visible before
        // settle lets posted work run.
        current = screen.setup().get();
        settle(500);
        return current;
    }

    /**
     * Runs the main looper, with its clock, for about the given time in steps, so delayed posts
     * come due and answers from the network threads are delivered.
     */
    public void settle(long millis) throws InterruptedException {
        // Example: settle(500) runs ten 50 ms steps of looper time, each followed by a 10 ms real
        // sleep. That is about 100 ms of wall time for background threads to post their answers.
        for (long spent = 0; spent < millis; spent += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // A final idle runs whatever came due in the last step or was posted during the last
        // sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the current activity starts another one or finishes; returns that intent. */
    public Intent awaitStarted(long millis) throws InterruptedException {
        for (long spent = 0; spent < millis; spent += 250) {
            // Intents started from the activity and from the application context are recorded
            // separately, so both are checked. Each call takes the intent it returns off the list.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null) {
                next = shadowOf(current.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                return next;
            }
            // Example: awaitStarted(1000) checks up to four times, settling 250 ms between checks,
            // and returns null if nothing started.
            settle(250);
        }
        return null;
    }

    /** The showing dialog windows: plain dialogs and dialog fragments. */
    public List<Dialog> dialogs() {
        List<Dialog> dialogs = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The shown-dialog list can hold dialogs that were dismissed or belong to other
            // activities, so only those still showing over the current activity are kept.
            if (dialog.isShowing() && activityOf(dialog.getContext()) == current) {
                dialogs.add(dialog);
            }
        }
        if (current instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) current).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null
                        && ((DialogFragment) fragment).getDialog().isShowing()
                        && !dialogs.contains(((DialogFragment) fragment).getDialog())) {
                    dialogs.add(((DialogFragment) fragment).getDialog());
                }
            }
        }
        return dialogs;
    }

    private static Activity activityOf(Context context) {
        // Unwraps nested wrappers, such as a theme wrapper around an activity, until an Activity
        // is found; a context that leads to no activity gives null.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The texts of the visible text views of the screen, then of each showing dialog. */
    public List<String> visibleText() {
        List<String> texts = new ArrayList<>();
        collect(current.getWindow().getDecorView(), texts);
        for (Dialog dialog : dialogs()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    /**
     * A depth-first walk in child order. A view that is invisible or gone returns at once, so
     * nothing beneath it is read.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            // A web view's content isn't text views, so it is reported as a marker holding the
            // last URL it loaded.
            texts.add("[web page " + shadowOf((WebView) view).getLastLoadedUrl() + "]");
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text == null || text.length() == 0) {
                // An empty field shows its hint, so the hint is read instead; whitespace-only text
                // is dropped, and the rest is trimmed.
                text = ((TextView) view).getHint();
            }
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first view of the given type in the screen or its showing dialogs. */
    public <V extends View> V find(Class<V> type) {
        // Dialogs are searched before the screen because they are drawn above it, so a match
        // inside a dialog wins.
        for (Dialog dialog : dialogs()) {
            V found = find(dialog.getWindow().getDecorView(), type);
            if (found != null) {
                return found;
            }
        }
        return find(current.getWindow().getDecorView(), type);
    }

    /**
     * Checks the view itself before its children, so the root can match; the first match in
     * depth-first order is returned.
     */
    private static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Delivers a page's message to the app through the JS bridge's entry (window.feisuanBridge),
     * as the page's WebViewJavascriptBridge.callHandler(handler, data, callback) does; the app's
     * answer comes back to the page with the responseId "js_" + handler.
     */
    public void sendFromPage(WebView webView, String handler, String data) throws Exception {
        // The bridge's entry object is reached by reflection through its send(String) method; a
        // web view without the interface makes the later calls fail.
        Object entry = shadowOf(webView).getJavascriptInterface("feisuanBridge");
        Method send = entry.getClass().getMethod("send", String.class);
        // Example: handler "login" with data "{}" sends
        // {"handlerName":"login","data":"{}","callbackId":"js_login"}.
        send.invoke(entry, new JSONObject().put("handlerName", handler).put("data", data)
                .put("callbackId", "js_" + handler).toString());
        // Settling lets the app's handler run and post its answer before the test reads it.
        settle(200);
    }

    /** Draws the screen, then each showing dialog centred over it, to a PNG file. */
    public File screenshot(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(current.getWindow().getDecorView(), canvas, WIDTH, HEIGHT);
        for (Dialog dialog : dialogs()) {
            // Each dialog first darkens everything drawn so far with a translucent black, so a
            // second dialog also dims the first.
            canvas.drawColor(0x66000000);
            View decor = dialog.getWindow().getDecorView();
            // A laid-out width from 1 to 720 is kept; otherwise the dialog gets 80 percent of the
            // screen, 720 * 8 / 10 = 576 pixels.
            int width = decor.getWidth() > 0 && decor.getWidth() <= WIDTH ? decor.getWidth() : WIDTH * 8 / 10;
            decor.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(HEIGHT, View.MeasureSpec.AT_MOST));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
            canvas.save();
            // Centres the dialog, e.g. a 576-pixel width gives a left offset of (720 - 576) / 2 =
            // 72.
            canvas.translate((WIDTH - decor.getMeasuredWidth()) / 2f, (HEIGHT - decor.getMeasuredHeight()) / 2f);
            decor.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void draw(View root, Canvas canvas, int width, int height) {
        // Forces the view to exactly the given size and lays it out from the origin before
        // drawing, whatever size Robolectric gave the window.
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        root.draw(canvas);
    }
}
