/*
 * Finds the nearest CoordinatorLayout above the content and ties the edge switches to every
 * AppBarLayout directly inside it.
 */
package util;

import android.view.View;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import edge.EdgeScrollable;
import kernel.ScrollState;

/**
 * When the content sits in a CoordinatorLayout with an AppBarLayout, the pull edges follow the
 * bar: the top edge only while the bar is fully expanded, the bottom edge only while it is fully
 * collapsed.
 */
public final class ScrollDispatcher {

    private ScrollDispatcher() {
    }

    public static void attach(View content, ScrollState state, final EdgeScrollable listener) {
        ViewParent parent = content.getParent();
        while (parent != null && !(parent instanceof CoordinatorLayout)) parent = parent.getParent();
        // With no CoordinatorLayout above, no listener is added and the edges stay as they are.
        if (parent == null) return;
        CoordinatorLayout layout = (CoordinatorLayout) parent;
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout bar, int offset) {
                        // The offset is 0 when the bar is expanded and minus the scroll range when
                        // it is collapsed. With a range of 300, offset 0 gives (true, false), -300
                        // gives (false, true), and -120 disables both edges.
                        listener.setEdgeEnabled(offset >= 0, bar.getTotalScrollRange() + offset <= 0);
                    }
                });
            }
        }
    }
}
