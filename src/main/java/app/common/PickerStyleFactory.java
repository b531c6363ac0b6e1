/*
 * Builds a new PictureSelectorConfig on each call by filling three style objects (the main
 * selection style, the title bar and the bottom navigation bar) and then attaching all three.
 * Drawables are passed as resource ids, colors are resolved to ARGB ints through
 * ContextCompat.getColor, and labels are loaded from string resources. Some sizes go through
 * DisplayUtils.dp2px and others are passed as bare numbers. Nothing is cached, so the result
 * reflects the Context's current resources.
 */
package app.common;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.dorvotro.selector.style.BottomNavBarStyle;
import com.dorvotro.selector.style.SelectMainStyle;
import com.dorvotro.selector.style.TitleBarStyle;
import com.dorvotro.xmanager.R;

import selector.PictureSelectorConfig;
import util.DisplayUtils;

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
        selectMainStyle.t0(R.drawable.ps_default_num_selector);
        selectMainStyle.m0(R.drawable.ps_preview_checkbox_selector);
        selectMainStyle.v0(R.drawable.ps_select_complete_normal_bg);
        // getColor resolves the resource against the Context's theme and configuration, so the
        // style holds a concrete color value rather than a resource id.
        selectMainStyle.x0(ContextCompat.getColor(context,
                R.color.red));
        selectMainStyle.w0(context.getString(R.string.ps_completion));

        selectMainStyle.h0(R.drawable.ps_preview_gallery_bg);
        // This size and the 6dp below are converted with DisplayUtils.dp2px, while the 14 and 16
        // passed later go in unconverted.
        selectMainStyle.i0(DisplayUtils.dp2px(context, 52.0F));
        selectMainStyle.q0(context.getString(R.string.ps_send));
        // A bare number with no dp2px conversion, unlike the 52 and 6 values around it.
        selectMainStyle.s0(14);
        selectMainStyle.r0(ContextCompat.getColor(context,
                R.color.fix_ffffffff));
        selectMainStyle.n0(DisplayUtils.dp2px(context, 6.0F));
        selectMainStyle.u0(R.drawable.ps_select_complete_bg);
        selectMainStyle.z0(context.getString(R.string.ps_original_image));
        selectMainStyle.A0(ContextCompat.getColor(context,
                R.color.fix_ffffffff));
        selectMainStyle.k0(ContextCompat.getColor(context,
                R.color.fix_ff1aad19));
        selectMainStyle.j0(true);

        selectMainStyle.p0(true);
        selectMainStyle.g0(false);

        TitleBarStyle titleBarStyle = new TitleBarStyle();
        titleBarStyle.y(true);
        titleBarStyle.x(true);
        titleBarStyle.A(R.drawable.ps_album_bg);
        titleBarStyle.C(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.z(R.drawable.ps_ic_normal_back);


        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        bottomNavBarStyle.x(ContextCompat.getColor(context,
                R.color.fix_ffebebeb));
        bottomNavBarStyle.y(context.getString(R.string.ps_preview_image_num));
        bottomNavBarStyle.z(ContextCompat.getColor(context,
                R.color.fix_ff666666));
        // Also passed without dp2px conversion, like the 14 on the main style.
        bottomNavBarStyle.A(16);
        bottomNavBarStyle.F(false);
        bottomNavBarStyle.C(context.getString(R.string.ps_send_image_num));
        bottomNavBarStyle.D(ContextCompat.getColor(context,
                R.color.fix_ffffffff));

        // The styles are attached only after all their setters have run, so the returned config is
        // complete when the caller receives it.
        pictureSelectorConfig.setTitleBarStyle(titleBarStyle);
        pictureSelectorConfig.setBottomNavBarStyle(bottomNavBarStyle);
        pictureSelectorConfig.setSelectMainStyle(selectMainStyle);

        return pictureSelectorConfig;
    }
}
