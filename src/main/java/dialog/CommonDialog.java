/*
 * A reusable dialog configured by chained calls after construction. The constructor fixes the
 * content and a transparent window background. The size, gravity, dim and background setters each
 * edit the window directly, so they apply whether called before or after show. All click wiring
 * funnels through setClickListener, which the alias names and setOnViewClickListener reach. Later
 * calls overwrite earlier ones: the last background setter wins, and wiring an id again replaces
 * its listener.
 */
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * A dialog whose content is the layout the caller passes. Its size is given as a share of the
 * screen, its place by gravity; buttons are wired by id, each click handing the clicked view and
 * the dialog to the listener. The setters return the dialog so it is set up in one chain.
 */
public class CommonDialog extends Dialog {

    /** Also an OnViewClickListener, so the share dialogs' listener classes fit either setter. */
    public interface ButtonClickListener extends OnViewClickListener {
        void onClick(View view, CommonDialog dialog);

        /**
         * With this default, only onClick is abstract, so a lambda can implement
         * ButtonClickListener.
         */
        default void onViewClick(View view, CommonDialog dialog) {
            onClick(view, dialog);
        }
    }

    public interface OnViewClickListener {
        void onViewClick(View view, CommonDialog dialog);
    }

    public CommonDialog(@NonNull Context context, @LayoutRes int layoutId) {
        super(context);
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        // Clears the default window background so that only the layout's own drawing shows;
        // setCornerRadius or setBackgroundColor replace it later.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static CommonDialog create(Context context, @LayoutRes int layoutId) {
        return new CommonDialog(context, layoutId);
    }

    public CommonDialog setWidthRatio(double ratio) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Truncates to whole pixels, e.g. a 1080 px wide screen at ratio 0.8 gives 864. The ratio
        // is not bounded, so values above 1 ask for more than the screen width.
        lp.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * ratio);
        getWindow().setAttributes(lp);
        return this;
    }

    public CommonDialog setWidthScale(double ratio) {
        return setWidthRatio(ratio);
    }

    public CommonDialog widthRatio(double ratio) {
        return setWidthRatio(ratio);
    }

    public CommonDialog setHeightRatio(double ratio) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Same rule against heightPixels, e.g. 2340 px at ratio 0.5 gives 1170.
        lp.height = (int) (getContext().getResources().getDisplayMetrics().heightPixels * ratio);
        getWindow().setAttributes(lp);
        return this;
    }

    public CommonDialog heightRatio(double ratio) {
        return setHeightRatio(ratio);
    }

    public CommonDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    public CommonDialog gravity(int gravity) {
        return setGravity(gravity);
    }

    public CommonDialog setDimAmount(double amount) {
        // Narrowed to the float Window.setDimAmount takes; 0 leaves the screen behind undimmed and
        // 1 darkens it fully.
        getWindow().setDimAmount((float) amount);
        return this;
    }

    /** A white window background with corners of the given radius in dp. */
    public CommonDialog setCornerRadius(float radiusDp) {
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Converts dp to pixels, e.g. 8 dp at density 3 gives a 24 px radius.
        bg.setCornerRadius(radiusDp * getContext().getResources().getDisplayMetrics().density);
        getWindow().setBackgroundDrawable(bg);
        return this;
    }

    /** A plain window background of the given colour (BaseWebFragment's permission notes). */
    public CommonDialog setBackgroundColor(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int id) {
        // The cast is unchecked, so a wrong V fails with ClassCastException where the result is
        // assigned; a missing id gives null.
        return (V) findViewById(id);
    }

    public CommonDialog setText(int id, CharSequence text) {
        // id must name a TextView in this layout. A missing one throws NullPointerException rather
        // than being skipped as in setClickListener.
        TextView tv = findView(id);
        tv.setText(text);
        return this;
    }

    public CommonDialog setViewText(int id, CharSequence text) {
        return setText(id, text);
    }

    /**
     * Each view of ids, when clicked, calls listener with that view and this dialog. An id the
     * layout does not have is skipped.
     */
    public CommonDialog setClickListener(final ButtonClickListener listener, int... ids) {
        for (int id : ids) {
            View view = findViewById(id);
            if (view == null) continue;
            // Each call sets a fresh listener, replacing any earlier one on that view.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the clicked view itself, so one listener can tell the ids apart by
                    // v.getId().
                    listener.onClick(v, CommonDialog.this);
                }
            });
        }
        return this;
    }

    /**
     * This and the next five setters forward to setClickListener unchanged.
     */
    public CommonDialog setClickListeners(ButtonClickListener listener, int... ids) {
        return setClickListener(listener, ids);
    }

    public CommonDialog setButtonListener(ButtonClickListener listener, int... ids) {
        return setClickListener(listener, ids);
    }

    public CommonDialog setButtonClick(ButtonClickListener listener, int... ids) {
        return setClickListener(listener, ids);
    }

    public CommonDialog setButtonClickListener(ButtonClickListener listener, int... ids) {
        return setClickListener(listener, ids);
    }

    public CommonDialog setOnClickListener(ButtonClickListener listener, int... ids) {
        return setClickListener(listener, ids);
    }

    public CommonDialog setOnViewClickListener(final OnViewClickListener listener, int... ids) {
        // Adapts the plain listener to ButtonClickListener so that the same wiring loop is reused.
        return setClickListener(new ButtonClickListener() {
            @Override
            public void onClick(View view, CommonDialog dialog) {
                listener.onViewClick(view, dialog);
            }
        }, ids);
    }
}
