/*
 * Answers whether a view can still scroll up or down, sending each question to delegate when one
 * is set and otherwise to ScrollUtils with the stored touchPoint.
 */
package ui.nestedscroll;

import android.graphics.PointF;
import android.view.View;

import kernel.ScrollChecker;

import util.ScrollUtils;

/**
 * 默认的 ScrollChecker 检测类
 */
public class DefaultScrollChecker implements ScrollChecker {

    /**
     * 是否允许滚动
     */
    public boolean allowScroll = true;

    /**
     * 触摸点的位置
     */
    public PointF touchPoint;

    /**
     * 滚动检测类
     */
    public ScrollChecker delegate;

    @Override
    public boolean canScrollTop(View targetView) {

        // A set delegate fully replaces the default checks, so touchPoint and allowScroll are then
        // ignored.
        if (delegate != null) {
            return delegate.canScrollTop(targetView);
        }

        return ScrollUtils.canScrollTop(targetView, touchPoint);
    }

    @Override
    public boolean canScrollBottom(View targetView) {

        if (delegate != null) {
            return delegate.canScrollBottom(targetView);
        }

        // allowScroll reaches only this downward check.
        return ScrollUtils.canScrollBottom(targetView, touchPoint, allowScroll);
    }
}
