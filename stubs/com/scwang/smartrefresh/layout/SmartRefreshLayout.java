// Stand-in for SmartRefreshLayout 1.x (not served; its obfuscated setters are the ones the code
// calls): pulling the content down past a threshold refreshes, reaching its end loads more.
// E/D set the listeners, A enables load-more, o/l finish refresh/load-more; setEnabled switches
// refresh.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import listener.OnLoadMoreListener;
import listener.OnRefreshListener;
import refresh.RefreshLayout;

/**
 * Pulling down moves only the content and shows no header, which the library's layout draws in the
 * space that opens.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private final float threshold;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loading;
    private boolean dragging;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        threshold = 60 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public ViewGroup getLayout() {
        return this;
    }

    public SmartRefreshLayout E(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout D(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout A(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    /** Finishes a refresh: the content slides back. */
    public SmartRefreshLayout o(boolean success) {
        // The success flag is ignored here, while the library hands it to the header to show
        // whether the refresh worked.
        refreshing = false;
        View content = content();
        if (content != null) content.animate().translationY(0).setDuration(200).start();
        return this;
    }

    public SmartRefreshLayout l(boolean success) {
        loading = false;
        return this;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        if (content == null || refreshing) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && isEnabled() && refreshListener != null && !content.canScrollVertically(-1)) {
                    dragging = true;
                    return true;
                }
                // Load-more starts on any upward swipe at the end of the content; the library
                // loads when its footer is pulled up, or by itself at the end when auto load-more
                // is on.
                if (dy < -touchSlop && !content.canScrollVertically(1)) loadMore();
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = content();
        if (!dragging || content == null) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                content.setTranslationY(Math.max(0, (ev.getY() - downY) / 2));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                if (content.getTranslationY() >= threshold && ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    refreshing = true;
                    content.animate().translationY(threshold).setDuration(150).start();
                    refreshListener.onRefresh(this);
                } else {
                    content.animate().translationY(0).setDuration(150).start();
                }
                return true;
            default:
                return true;
        }
    }

    private void loadMore() {
        if (loadMoreEnabled && !loading && !refreshing && loadMoreListener != null) {
            loading = true;
            loadMoreListener.onLoadMore(this);
        }
    }
}
