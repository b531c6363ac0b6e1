/*
 * Static helpers that style the system bars of a FragmentActivity through UltimateBarX, each
 * building one bar configuration and applying it immediately.
 */
package app.common;

import androidx.fragment.app.FragmentActivity;

import com.dorvotro.xmanager.R;
import com.zackratos.ultimatebarx.ultimatebarx.java.UltimateBarX;

public class StatusBarUtils {

    public static void applyStatusBarColor(FragmentActivity activity){
        UltimateBarX.statusBar(activity)
                .fitWindow(true)
                .color(activity.getResources().getColor(R.color.status_bar_main))
                .light(false)
                .apply();
    }



    /**
     * light(true) asks for dark icons on the light bar color. fitWindow(true) keeps content below
     * the bar.
     */
    public static void applyLightStatusBarColor(FragmentActivity activity){
        UltimateBarX.statusBar(activity)
                .fitWindow(true)
                .color(activity.getResources().getColor(R.color.effect_icon_selected))
                .light(true)
                .apply();
    }

    /**
     * No color is set here, and fitWindow(false) lets content extend under the status bar.
     */
    public static void applyStatusBarTransparent(FragmentActivity activity){
        UltimateBarX.statusBar(activity)
                .fitWindow(false)
                .light(false)
                .apply();

    }

    public static void applyNavigationBar(FragmentActivity activity){
        UltimateBarX.navigationBar(activity)
                .fitWindow(false)
                .light(false)
                .colorRes(R.color.divider_gray)
                .apply();
    }

}
