/*
 * Hides the keyboard through the input method manager and infers whether it is showing from how
 * much the window's visible frame is shortened.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Hides the soft keyboard and tells whether it is showing.
 */
public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideKeyboard(Activity activity) {
        hideSoftInput(activity);
    }

    /** True when the window's visible area is cut at the bottom by more than a bar's height. */
    public static boolean isSoftInputVisible(Activity activity) {
        return getSoftInputHeight(activity) > 0;
    }

    static int getSoftInputHeight(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        Rect r = new Rect();
        decor.getWindowVisibleDisplayFrame(r);
        // The height hidden below the visible frame, which covers the keyboard and any bottom
        // system bar.
        int cut = decor.getRootView().getHeight() - r.bottom;
        // The cut-off is 200dp, which is 600px at density 3. A 900px cut counts as a keyboard,
        // while a 120px navigation bar gives 0.
        int threshold = (int) (200 * activity.getResources().getDisplayMetrics().density);
        return cut > threshold ? cut : 0;
    }
}
