/*
 * Small view helpers: a height probe, a scrollable-type check, and thin wrappers for list
 * scrolling and backgrounds.
 */
package util;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.viewpager.widget.ViewPager;

/**
 * View helpers for the nested-scroll kernel and the popup background.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The height the view asks for when measured without limit (or its fixed height). */
    public static int measureViewHeight(View view) {
        ViewGroup.LayoutParams p = view.getLayoutParams();
        // MATCH_PARENT and WRAP_CONTENT are negative and 0 is excluded, so those heights fall
        // through to a real measure.
        if (p != null && p.height > 0) return p.height;
        int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // UNSPECIFIED lets the view report its full content height; the call also replaces the
        // view's current measured size.
        view.measure(spec, spec);
        return view.getMeasuredHeight();
    }

    /** Views that scroll their own content. */
    public static boolean isScrollableView(View view) {
        // This is a type test only. A RecyclerView counts through NestedScrollingChild and a
        // CoordinatorLayout through NestedScrollingParent, whether or not their content is long
        // enough to scroll.
        return view instanceof AbsListView || view instanceof ScrollView || view instanceof WebView
                || view instanceof ViewPager || view instanceof NestedScrollingChild
                || view instanceof NestedScrollingParent;
    }

    public static void scrollListBy(AbsListView list, int y) {
        list.scrollListBy(y);
    }

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }
}
