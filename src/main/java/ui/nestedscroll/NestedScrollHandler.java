/*
 * Links a content view's inner scrolling to an outer nested-scroll container through the
 * NestedScrollCallback and EdgeScrollable hooks. setUpViews finds the scrollable target inside the
 * content, attaches ScrollDispatcher to it, and, when a header or footer is given, wraps the
 * content in a FrameLayout that floats them over Space placeholders. On each touch down,
 * onTouchDown refreshes which child is under the finger and stores that point in the shared
 * DefaultScrollChecker, which canScrollTop and canScrollBottom then consult. prepareFling returns
 * this object as an animator listener that scrolls the target by each step's change, and
 * translateViews shifts the content, header or footer by the container's offset.
 */
package ui.nestedscroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.legacy.widget.Space;
import androidx.viewpager.widget.ViewPager;

import java.util.Collections;
import java.util.LinkedList;
import java.util.Queue;

import kernel.NestedScrollCallback;
import kernel.ScrollChecker;
import kernel.ScrollState;

import edge.EdgeScrollable;

import util.ScrollDispatcher;
import util.ScrollUtils;
import util.ViewUtils;

/**
 * 用于处理内容 View 内部滚动的处理者
 */
public class NestedScrollHandler implements NestedScrollCallback, EdgeScrollable, ValueAnimator.AnimatorUpdateListener {

    /**
     * 目标 View
     */
    public View mTargetView;

    /**
     * 内容 View
     */
    public View mContentView;

    /**
     * 原始的内容 View
     */
    public View mOriginView;

    /**
     * Moved into the wrapper by setUpViews; translateViews moves it only for positive offsets.
     */
    public View mHeaderView;

    /**
     * Moved into the wrapper and pinned to its bottom; translateViews moves it only for negative
     * offsets.
     */
    public View mFooterView;

    /**
     * Fling 动画的上一个值
     */
    public int mLastFlingY = 0;

    /**
     * 是否启用顶部联动
     */
    public boolean mTopEnable = true;

    /**
     * 是否启用底部联动
     */
    public boolean mBottomEnable = true;

    /**
     * touchPoint and allowScroll live here, and a non-default checker is stored as its delegate.
     */
    public DefaultScrollChecker mScrollChecker = new DefaultScrollChecker();

    /**
     * mOriginView keeps the original content even after setUpViews swaps mContentView for the
     * wrapper.
     */
    public NestedScrollHandler(@NonNull View contentView) {
        mTargetView = contentView;
        mOriginView = mContentView = contentView;
    }

    @Override
    public void onTouchDown(MotionEvent event) {
        // 记录滚动点落在了哪个 View 内部
        PointF pointF = new PointF(event.getX(), event.getY());
        // Shifted by the content view's left and top; e.g. a touch at (100, 300) over content
        // whose top is 200 becomes (100, 100).
        pointF.offset(-mContentView.getLeft(), -mContentView.getTop());

        // The current target is the fallback when no scrollable child is hit.
        if (mTargetView != mContentView) {
            // 查找当前的点击点落在了哪一个 View 上面
            mTargetView = findTouchedView(mContentView, pointF, mTargetView);
        }

        if (mTargetView == mContentView) {
            // 目标 View 是 ContentView 时不记录触摸点
            mScrollChecker.touchPoint = null;
        } else {
            // 如果是其他的子 View 就需要保存滑动点的位置
            mScrollChecker.touchPoint = pointF;
        }
    }


    @Override
    public void setUpViews(ScrollState state, View headerView, View footerView) {
        // Runs on the unwrapped content first, so the target and dispatchers are set before any
        // wrapper exists.
        updateTargetView(mContentView, state);

        // With neither header nor footer, the content stays where it is and mContentView is not
        // replaced.
        if (headerView != null || footerView != null) {
            mHeaderView = headerView;
            mFooterView = footerView;

            // 替换 ContentView
            FrameLayout wrapLayout = new FrameLayout(mContentView.getContext());

            // The wrapper takes over the content's layout params and child index, so the container
            // lays it out in the same slot.
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();

            // 把原有的 View 从父布局移除掉
            int contentIndex = state.getContainer().getLayout().indexOfChild(mContentView);
            // Android lets a view have only one parent, so the content must leave the container
            // before addView puts it in the wrapper.
            state.getContainer().getLayout().removeView(mContentView);

            // 把原有的 View 放入到新的包裹布局里面
            wrapLayout.addView(mContentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            state.getContainer().getLayout().addView(wrapLayout, contentIndex, params);

            // 把新的布局替换为内容的 View 的包裹布局
            mContentView = wrapLayout;

            if (headerView != null) {
                // 让头部可点击
                headerView.setClickable(true);
                ViewGroup.LayoutParams childParams = headerView.getLayoutParams();
                // The header must already sit in a ViewGroup; its index is kept so the Space fills
                // exactly that spot and later siblings stay where they were.
                ViewGroup viewGroup = (ViewGroup) headerView.getParent();
                int index = viewGroup.indexOfChild(headerView);
                viewGroup.removeView(headerView);
                // 占位的 Space 使用头部测量出的高度
                childParams.height = ViewUtils.measureViewHeight(headerView);
                // 在头部原来的位置放一个 Space 占位
                viewGroup.addView(new Space(mContentView.getContext()), index, childParams);
                // 把头部 View 放到包裹布局中
                wrapLayout.addView(headerView);
            }

            if (footerView != null) {
                // 让底部可点击
                footerView.setClickable(true);
                ViewGroup.LayoutParams childParams = footerView.getLayoutParams();
                ViewGroup viewGroup = (ViewGroup) footerView.getParent();
                int index = viewGroup.indexOfChild(footerView);
                viewGroup.removeView(footerView);
                // Copied before the height is overwritten, so the footer keeps its own height
                // while the Space gets the measured one.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(childParams);
                // 占位的 Space 使用底部测量出的高度
                childParams.height = ViewUtils.measureViewHeight(footerView);
                // 在底部原来的位置放一个 Space 占位
                viewGroup.addView(new Space(mContentView.getContext()), index, childParams);
                // Gravity.BOTTOM pins the footer to the wrapper's bottom edge; the header, added
                // without gravity, sits at the top.
                layoutParams.gravity = Gravity.BOTTOM;
                wrapLayout.addView(footerView, layoutParams);
            }
        }
    }

    @Override
    public void setScrollEnabled(boolean enabled) {
        mScrollChecker.allowScroll = enabled;
    }

    @Override
    public void setEdgeEnabled(boolean top, boolean bottom) {
        mTopEnable = top;
        mBottomEnable = bottom;
    }

    @Override
    public ValueAnimator.AnimatorUpdateListener prepareFling(int velocityY) {
        // A fling runs only with a target, a nonzero velocity and room to scroll that way:
        // negative velocity checks upward, positive downward.
        if (mTargetView != null && velocityY != 0) {
            if ((velocityY < 0 && ScrollUtils.canScrollUp(mTargetView)) || (velocityY > 0 && ScrollUtils.canScrollDown(mTargetView))) {
                // Seeding with the velocity makes the first update relative to it; e.g. 3000
                // followed by an animated value of 2800 scrolls by -200.
                mLastFlingY = velocityY;
                return this;
            }
        }
        // null tells the caller this handler has no fling to run.
        return null;
    }

    @NonNull
    @Override
    public View getTargetView() {
        return mTargetView;
    }

    @Override
    public void setScrollChecker(ScrollChecker checker) {
        // A DefaultScrollChecker replaces the current one together with its touchPoint and
        // allowScroll; any other checker becomes the delegate, and null clears the delegate.
        if (checker instanceof DefaultScrollChecker) {
            mScrollChecker = (DefaultScrollChecker) checker;
        } else {
            mScrollChecker.delegate = checker;
        }
    }

    @Override
    public boolean canScrollTop() {
        // Checks mContentView, the wrapper after setUpViews, and returns false at once when the
        // top edge is disabled.
        return mTopEnable && mScrollChecker.canScrollTop(mContentView);
    }

    @NonNull
    @Override
    public View getView() {
        return mContentView;
    }

    @Override
    public void translateViews(int offset, int headerId, int footerId) {

        // Set when a header or footer found inside mOriginView takes the offset, so the content
        // itself stays at 0.
        boolean skipMove = false;

        if (headerId != View.NO_ID) {
            View headerView = mOriginView.findViewById(headerId);
            if (headerView != null) {
                // E.g. offset 40 with the header found moves it down 40 and resets mOriginView to
                // 0; offset -40 with no footer found moves mOriginView up 40.
                if (offset > 0) {
                    skipMove = true;
                    headerView.setTranslationY(offset);
                } else if (headerView.getTranslationY() > 0) {
                    // 当前的偏移值不大于 0，且 View 还没回到初始位置时，则回到初始位置
                    headerView.setTranslationY(0);
                }
            }
        }

        if (footerId != View.NO_ID) {
            View footerView = mOriginView.findViewById(footerId);
            if (footerView != null) {
                if (offset < 0) {
                    skipMove = true;
                    footerView.setTranslationY(offset);
                } else if (footerView.getTranslationY() < 0) {
                    // 当前的偏移值不小于 0，且 View 还没回到初始位置时，则回到初始位置
                    footerView.setTranslationY(0);
                }
            }
        }

        if (!skipMove) {
            // 头部和底部都没有偏移时，偏移原始的内容 View
            mOriginView.setTranslationY(offset);
        } else {
            mOriginView.setTranslationY(0);
        }

        if (mHeaderView != null) {
            // The wrapper's header follows only positive offsets and the footer only negative
            // ones: Math.max(0, -40) is 0, so the header stays put.
            mHeaderView.setTranslationY(Math.max(0, offset));
        }

        if (mFooterView != null) {
            mFooterView.setTranslationY(Math.min(0, offset));
        }
    }

    @Override
    public boolean canScrollBottom() {
        return mBottomEnable && mScrollChecker.canScrollBottom(mContentView);
    }

    /**
     * 更新目标的 View
     */
    public void updateTargetView(View targetView, ScrollState state) {
        // In edit mode (layout preview) the target is still found but no ScrollDispatcher is
        // attached.
        Boolean isEdit = mContentView.isInEditMode();
        View resultView = null;
        // 找到的 View 只是 NestedScrollingParent 时继续向下查找
        while (resultView == null || resultView instanceof NestedScrollingParent && !(resultView instanceof NestedScrollingChild)) {
            // 查找下一个可以滚动的 View，第一次查找时包括 View 本身
            targetView = findScrollableView(targetView, resultView != null);
            // findScrollableView returns its input when nothing deeper scrolls, which ends the
            // descent.
            if (targetView == resultView) {
                break;
            }
            if (!isEdit) {
                ScrollDispatcher.attach(targetView, state, this);
            }
            // Each view found on the way down gets a dispatcher, not only the last one.
            resultView = targetView;
        }

        // Null only for a null start view, in which case the old target is kept.
        if (resultView != null) {
            mTargetView = resultView;
        }
    }

    /**
     * 查找坐标点落在哪一个子 View 上面
     */
    public View findTouchedView(View view, PointF pointF, View defaultView) {
        if (!(view instanceof ViewGroup) || pointF == null) {
            return defaultView;
        }

        ViewGroup layout = (ViewGroup) view;
        int count = layout.getChildCount();

        PointF childPoint = new PointF();
        // Children are walked from last to first, so the one drawn on top wins where children
        // overlap.
        for (int i = count; i > 0; i--) {
            View childView = layout.getChildAt(i - 1);
            if (!ScrollUtils.isPointInChild(layout, childView, pointF.x, pointF.y, childPoint)) {
                continue;
            }

            // A ViewPager is never returned itself, but the search goes into it to reach its
            // scrollable page content.
            if (!(childView instanceof ViewPager) && ViewUtils.isScrollableView(childView)) {
                return childView;
            }

            // The point is moved into the child's space for the recursive call and moved back
            // after, leaving the caller's point unchanged.
            pointF.offset(childPoint.x, childPoint.y);
            View touchedView = findTouchedView(childView, pointF, defaultView);
            pointF.offset(-childPoint.x, -childPoint.y);
            // Only the first child hit is searched; if it holds nothing scrollable, the fallback
            // comes back without trying children beneath it.
            return touchedView;
        }

        return defaultView;
    }

    /**
     * 查找当前 View 里面可以滚动的 View
     */
    public View findScrollableView(View view, boolean filterCurrent) {
        // Breadth-first: each level of children is queued after the current one, so the shallowest
        // scrollable view is found first.
        Queue<View> views = new LinkedList<>(Collections.singletonList(view));
        View currentView = null;
        while (!views.isEmpty() && currentView == null) {
            currentView = views.poll();
            if (currentView != null) {
                if ((!filterCurrent || currentView != view) && ViewUtils.isScrollableView(currentView)) {
                    // 可以滚动的 View 直接返回（filterCurrent 为 true 时跳过 view 本身）
                    return currentView;
                }

                if (currentView instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) currentView;
                    for (int i = 0; i < viewGroup.getChildCount(); i++) {
                        // 把这一层子 View 加入到队列中
                        views.add(viewGroup.getChildAt(i));
                    }
                }
                currentView = null;
            }
        }

        // When the queue empties without a match, the input view itself comes back.
        return currentView != null ? currentView : view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animated value must be an Integer; this cast sits outside the try.
        int currentVelocityY = (int) valueAnimator.getAnimatedValue();
        // Any failure while scrolling is swallowed, and mLastFlingY is still updated so the next
        // step stays relative.
        try {
            if (mTargetView instanceof AbsListView) {
                // The step is the change since the last value, so the target moves by the fling's
                // progress, not its absolute value.
                ViewUtils.scrollListBy(((AbsListView) mTargetView), currentVelocityY - mLastFlingY);
            } else {
                mTargetView.scrollBy(0, currentVelocityY - mLastFlingY);
            }
        } catch (Throwable ignored) {
        }
        mLastFlingY = currentVelocityY;
    }
}
