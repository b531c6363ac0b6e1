// Stand-in for UltimateBarX (com.zackratos:UltimateBarX, not served): status and navigation bar
// colour, light icons and fitting, done with the platform Window and androidx WindowCompat.
package com.zackratos.ultimatebarx.ultimatebarx.java;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public final class UltimateBarX {

    private final Activity activity;
    private final boolean statusBar;
    private boolean fitWindow = true;
    private int color = Color.TRANSPARENT;
    private boolean light;

    private UltimateBarX(Activity activity, boolean statusBar) {
        this.activity = activity;
        this.statusBar = statusBar;
    }

    public static UltimateBarX statusBar(Activity activity) {
        return new UltimateBarX(activity, true);
    }

    public static UltimateBarX navigationBar(Activity activity) {
        return new UltimateBarX(activity, false);
    }

    public UltimateBarX fitWindow(boolean fit) {
        this.fitWindow = fit;
        return this;
    }

    public UltimateBarX color(int color) {
        this.color = color;
        return this;
    }

    public UltimateBarX colorRes(int colorRes) {
        return color(ContextCompat.getColor(activity, colorRes));
    }

    /** No bar colour, and content drawn beneath the bar. */
    public UltimateBarX transparent() {
        this.color = Color.TRANSPARENT;
        this.fitWindow = false;
        return this;
    }

    /** light(true): dark icons for a light bar. */
    public UltimateBarX light(boolean light) {
        this.light = light;
        return this;
    }

    public void apply() {
        Window window = activity.getWindow();
        WindowCompat.setDecorFitsSystemWindows(window, fitWindow);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, window.getDecorView());
        if (statusBar) {
            window.setStatusBarColor(color);
            controller.setAppearanceLightStatusBars(light);
        } else {
            window.setNavigationBarColor(color);
            controller.setAppearanceLightNavigationBars(light);
        }
    }

    /** Moves the view's content below the status bar: top padding (and a fixed height) grow by it. */
    public static void addStatusBarTopPadding(View view) {
        int id = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int h = id > 0 ? view.getResources().getDimensionPixelSize(id) : 0;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0) {
            lp.height += h;
            view.setLayoutParams(lp);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + h, view.getPaddingRight(), view.getPaddingBottom());
    }
}
