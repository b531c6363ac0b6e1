/*
 * Plain View whose background is the drawable returned by a BasePopupHelper's A(). create builds
 * the view and binds the helper. If DrawableUtils reports that drawable invalid, bindHelper hides
 * the view and does not store the helper; otherwise it stores the helper, shows the view and sets
 * the background. applyBackground reapplies the drawable later, and after release it does nothing.
 */
package popup.support;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import razerdp.basepopup.BasePopupHelper;
import util.DrawableUtils;
import util.ViewUtils;

public class PopupView extends View {


    public BasePopupHelper helper;

    public PopupView(Context context) {
        this(context, null);
    }

    public PopupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PopupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static PopupView create(Context context, BasePopupHelper helper) {
        PopupView popupView = new PopupView(context);
        popupView.bindHelper(context, helper);
        return popupView;
    }

    public void release() {
        helper = null;
    }


    public final void bindHelper(Context context, BasePopupHelper helper) {
        if (DrawableUtils.isInvalid(helper.A())) {
            setVisibility(GONE);
            return;
        }
        this.helper = helper;
        setVisibility(VISIBLE);
        ViewUtils.setBackground(this, helper.A());
    }


    public void applyBackground() {
        if (this.helper != null) {
            // setBackground exists only from API 16, so older versions fall back to the deprecated
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setBackground(this.helper.A());
            } else {
                //noinspection deprecation
                setBackgroundDrawable(this.helper.A());
            }
        }
    }
}
