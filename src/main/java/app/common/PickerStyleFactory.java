package app.common;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dorvotro.selector.style.BottomNavBarStyle;
import com.dorvotro.selector.style.SelectMainStyle;
import com.dorvotro.selector.style.TitleBarStyle;

import selector.PictureSelectorConfig;
import util.DisplayUtils;

/**
 * Builds a fresh PictureSelectorConfig on every call, with no shared style objects between calls.
 */
public class PickerStyleFactory {
    /**
     * 图片选择器样式：主样式、标题栏、底部导航栏
     */
    public static PictureSelectorConfig createSelectorConfig(Context context) {
        PictureSelectorConfig pictureSelectorConfig = new PictureSelectorConfig();

        SelectMainStyle selectMainStyle = new SelectMainStyle();
        selectMainStyle.y0(true);
        selectMainStyle.o0(false);

        selectMainStyle.l0(true);
        selectMainStyle.t0(2131231314);
        selectMainStyle.m0(2131231352);
        selectMainStyle.v0(2131231358);
        // Colors and strings are resolved now through this context, so the config keeps the theme
        // and locale in effect at build time. Build a new config after either one changes.
        selectMainStyle.x0(ContextCompat.getColor(context,
                2131099959));
        selectMainStyle.w0(context.getString(2131886485));

        selectMainStyle.h0(2131231353);
        // This size is converted through DisplayUtils.dp2px before it is set, so the value is
        // density-dependent.
        selectMainStyle.i0(DisplayUtils.dp2px(context, 52.0F));
        selectMainStyle.q0(context.getString(2131886477));
        selectMainStyle.s0(14);
        selectMainStyle.r0(ContextCompat.getColor(context,
                2131099993));
        selectMainStyle.n0(DisplayUtils.dp2px(context, 6.0F));
        selectMainStyle.u0(2131231357);
        selectMainStyle.z0(context.getString(2131886486));
        selectMainStyle.A0(ContextCompat.getColor(context,
                2131099993));
        selectMainStyle.k0(ContextCompat.getColor(context,
                2131099972));
        selectMainStyle.j0(true);

        selectMainStyle.p0(true);
        selectMainStyle.g0(false);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.y(true);
        titleBarStyle.x(true);
        titleBarStyle.A(2131231300);
        titleBarStyle.C(2131231330);
        titleBarStyle.z(2131231333);


        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.x(ContextCompat.getColor(context,
                2131099987));
        bottomNavBarStyle.y(context.getString(2131886463));
        bottomNavBarStyle.z(ContextCompat.getColor(context,
                2131099965));
        bottomNavBarStyle.A(16);
        bottomNavBarStyle.F(false);
        bottomNavBarStyle.C(context.getString(2131886465));
        bottomNavBarStyle.D(ContextCompat.getColor(context,
                2131099993));

        // All three styles are fully configured before they are attached to the single config that
        // is returned.
        pictureSelectorConfig.setTitleBarStyle(titleBarStyle);
        pictureSelectorConfig.setBottomNavBarStyle(bottomNavBarStyle);
        pictureSelectorConfig.setSelectMainStyle(selectMainStyle);

        return pictureSelectorConfig;
    }
}
