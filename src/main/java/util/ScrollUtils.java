/*
 * Walks from the target down through the child under the touch point, translating the point into
 * each child's coordinates. An edge counts as reached only if no visible view on that path can
 * still scroll that way. The point is shifted on the way down and shifted back afterwards, so
 * callers get it unchanged.
 */
package util;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

/**
 * Edge checks for the nested-scroll kernel. "Top"/"bottom" ask whether the content (or, with a
 * touch point, the scrollable child under it) can still scroll in that direction; while it can,
 * the pull layout leaves the gesture to it.
 */
public final class ScrollUtils {

    private ScrollUtils() {
    }

    /** Can scroll towards its top (content above is hidden). */
    public static boolean canScrollUp(View view) {
        return view.canScrollVertically(-1);
    }

    /** Can scroll towards its bottom (content below is hidden). */
    public static boolean canScrollDown(View view) {
        return view.canScrollVertically(1);
    }

    /** True when the content is at its top, so a pull from the top edge may start. */
    public static boolean canScrollTop(View target, PointF touch) {
        // Only a visible target that can still scroll up blocks the pull; an invisible one is
        // looked through to its children.
        if (canScrollUp(target) && target.getVisibility() == View.VISIBLE) return false;
        if (target instanceof ViewGroup && touch != null) {
            View child = touchedChild((ViewGroup) target, touch);
            if (child != null) {
                // Moves the point into the child's coordinates: x plus the parent's scroll minus
                // the child's left edge, and likewise for y.
                touch.offset(target.getScrollX() - child.getLeft(), target.getScrollY() - child.getTop());
                boolean result = canScrollTop(child, touch);
                // Undoes the shift, so the caller's point is back in its own coordinates.
                touch.offset(child.getLeft() - target.getScrollX(), child.getTop() - target.getScrollY());
                return result;
            }
        }
        // When there is no child under the point, or no point at all, the target itself decides
        // and it is at its top.
        return true;
    }

    /** True when the content is at its bottom (and scrolling is allowed), so a pull up may start. */
    public static boolean canScrollBottom(View target, PointF touch, boolean allowScroll) {
        if (canScrollDown(target) && target.getVisibility() == View.VISIBLE) return false;
        if (target instanceof ViewGroup && touch != null) {
            View child = touchedChild((ViewGroup) target, touch);
            if (child != null) {
                touch.offset(target.getScrollX() - child.getLeft(), target.getScrollY() - child.getTop());
                boolean result = canScrollBottom(child, touch, allowScroll);
                touch.offset(child.getLeft() - target.getScrollX(), child.getTop() - target.getScrollY());
                return result;
            }
        }
        // With allowScroll false, content that cannot scroll at all blocks the pull up, so a short
        // list that fits the view returns false. Only content that has scrolled away from its top
        // lets the pull start.
        return allowScroll || canScrollUp(target);
    }

    private static View touchedChild(ViewGroup group, PointF touch) {
        PointF p = new PointF();
        // Goes from the last child down, since later children draw on top and should win the hit
        // test.
        for (int i = group.getChildCount() - 1; i >= 0; i--) {
            View child = group.getChildAt(i);
            if (isPointInChild(group, child, touch.x, touch.y, p)) return child;
        }
        return null;
    }

    /**
     * Whether (x, y) in group's coordinates falls on the visible child; outOffset receives the
     * offset from the group's to the child's coordinates.
     */
    public static boolean isPointInChild(ViewGroup group, View child, float x, float y, PointF outOffset) {
        if (child.getVisibility() != View.VISIBLE) return false;
        // Converts group coordinates to child coordinates: a group scrollY of 100, a child top of
        // 300 and a touch y of 250 give a localY of 50.
        float localX = x + group.getScrollX() - child.getLeft();
        float localY = y + group.getScrollY() - child.getTop();
        // The left and top edges count as inside; the right and bottom edges count as outside.
        boolean in = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        // outOffset is left untouched when the point misses; otherwise it is set to (scrollX -
        // left, scrollY - top).
        if (in && outOffset != null) outOffset.set(localX - x, localY - y);
        return in;
    }
}
