/*
 * Contract between a pull-to-refresh layout and its content. The layout asks the content whether
 * it can still scroll at either edge, gives it the header and footer views, and has it move those
 * views and run flings. Scrolling can be switched off, and the edge checks can be replaced with a
 * ScrollChecker.
 */
package kernel;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

/**
 * The content side of a pull layout: it wraps the scrollable content, reports whether the content
 * can scroll at its edges, and moves it with the header and footer.
 */
public interface NestedScrollCallback {

    View getView();

    View getTargetView();

    void onTouchDown(MotionEvent event);

    /**
     * Gives the content its container, through state, and the header and footer views it moves
     * with.
     */
    void setUpViews(ScrollState state, View headerView, View footerView);

    void setScrollEnabled(boolean enabled);

    void setScrollChecker(ScrollChecker checker);

    boolean canScrollTop();

    boolean canScrollBottom();

    ValueAnimator.AnimatorUpdateListener prepareFling(int velocityY);

    void translateViews(int offset, int headerId, int footerId);
}
