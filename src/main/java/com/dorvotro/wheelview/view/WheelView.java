/*
 * A drag adds the finger's movement in pixels to totalScrollY. The selected index is initPosition
 * plus that offset rounded to whole items. Fling and snap work runs as one scheduled task at a
 * time on a single-thread executor, and every path cancels the previous future before scheduling a
 * new one. getHandler returns the ScrollHandler, not the View's own handler. Detaching shuts the
 * executor down and attaching creates a new one, so the view survives being removed and re-added.
 */
package com.dorvotro.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import app.wheel.scroll.FlingTask;
import app.wheel.scroll.ScrollHandler;
import app.wheel.scroll.ScrollTask;
import ui.adapter.ItemAdapter;

/**
 * A scroll wheel of text items: the item between the two dividers is the selected one. Dragging
 * moves it, a fling coasts (FlingTask), and every gesture ends snapped to a whole item
 * (ScrollTask); ScrollHandler redraws and reports the end on the main thread.
 */
public class WheelView extends View {

    public enum ACTION {
        CLICK, FLING, DAGGLE
    }

    public enum DividerType {
        FILL, WRAP, CIRCLE
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    /**
     * Returned by getHandler in place of the View's own handler.
     */
    private final ScrollHandler handler = new ScrollHandler(this);
    /**
     * Not final, because onAttachedToWindow replaces it after onDetachedFromWindow has shut it
     * down.
     */
    private ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    private ScheduledFuture<?> future;
    private final GestureDetector gestureDetector;
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint();

    private ItemAdapter adapter;
    private OnItemSelectedListener listener;
    private boolean cyclic = true;
    private String label;
    /**
     * The item height is the text size in px times this value. For example, 18sp at a
     * scaledDensity of 2 gives 36px, and 36 × 1.6 gives an item height of 57.6px.
     */
    private float lineSpacingMultiplier = 1.6f;
    /**
     * The measured height is itemHeight × 7. onDraw paints 4 rows on each side of the centre, so
     * half-visible rows at the edges are drawn while scrolling.
     */
    private int itemsVisible = 7;
    private float itemHeight;
    /**
     * Pixel offset from initPosition. A positive value moves toward later items.
     */
    private float totalScrollY;
    private int initPosition;
    private float previousY;
    private long downTime;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        paintOuter.setColor(0xFFA8A8A8);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setTextAlign(Paint.Align.CENTER);
        paintCenter.setTextAlign(Paint.Align.CENTER);
        // Called here so that itemHeight is non-zero before the first measure. The paints already
        // exist because field initialisers run before the constructor body.
        setTextSize(18);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                cancelFuture();
                // The FlingTask is rerun every 5 ms with the vertical speed of the gesture.
                future = executor.scheduleWithFixedDelay(new FlingTask(WheelView.this, velocityY), 0, 5, TimeUnit.MILLISECONDS);
                return true;
            }
        });
        // Turned off so a held finger never becomes a long-press gesture and only flings are
        // consumed by the detector.
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /** In sp. */
    public void setTextSize(float size) {
        // Converts sp to px with scaledDensity, so the user's font-size setting is included.
        float px = size * getResources().getDisplayMetrics().scaledDensity;
        paintOuter.setTextSize(px);
        paintCenter.setTextSize(px);
        itemHeight = px * lineSpacingMultiplier;
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        paintCenter.setColor(color);
    }

    public void setDividerColor(int color) {
        paintDivider.setColor(color);
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        // Turns the current px size back into sp so setTextSize recomputes itemHeight with the new
        // multiplier. For example, 36px ÷ 2 = 18sp.
        setTextSize(paintCenter.getTextSize() / getResources().getDisplayMetrics().scaledDensity);
    }

    public int getItemsCount() {
        return adapter == null ? 0 : adapter.size();
    }

    public float getItemHeight() {
        return itemHeight;
    }

    public int getInitPosition() {
        return initPosition;
    }

    public float getTotalScrollY() {
        return totalScrollY;
    }

    public void setTotalScrollY(float totalScrollY) {
        this.totalScrollY = totalScrollY;
    }

    @Override
    public Handler getHandler() {
        return handler;
    }

    /** Whether the items wrap around. */
    public boolean isCyclic() {
        return cyclic;
    }

    /** Stops a running fling or snap. */
    public void cancelFuture() {
        if (future != null && !future.isCancelled()) {
            // The cancel interrupts a running task. Setting future to null makes a second call do
            // nothing.
            future.cancel(true);
            future = null;
        }
    }

    /** A scroll has ended: the selection is reported. */
    public void onItemSelected() {
        if (listener != null) listener.onItemSelected(getCurrentItem());
    }

    /** Snaps to the nearest whole item (after a drag or fling). */
    public void smoothScroll(ACTION action) {
        cancelFuture();
        // After detach the executor is shut down, and scheduling on it would throw
        // RejectedExecutionException.
        if (executor.isShutdown()) return;
        // Java's % keeps the sign, so the remainder is folded into the range [0, itemHeight). With
        // itemHeight 60 and totalScrollY -70, -70 % 60 gives -10, then +60 gives 50. Since 50 >
        // 30, the offset is 10, which ends the scroll at -60. With totalScrollY 70, the rest is 10
        // and the offset -10, which ends at 60.
        float rest = ((totalScrollY % itemHeight) + itemHeight) % itemHeight;
        int offset = (int) (rest > itemHeight / 2 ? itemHeight - rest : -rest);
        future = executor.scheduleWithFixedDelay(new ScrollTask(this, offset), 0, 10, TimeUnit.MILLISECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (executor.isShutdown()) executor = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelFuture();
        // shutdownNow stops the worker thread. Removing the handler's messages keeps queued
        // redraws from reaching a detached view.
        executor.shutdownNow();
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    public int getCurrentItem() {
        int size = getItemsCount();
        if (size == 0) return 0;
        // With initPosition 3, totalScrollY 95 and itemHeight 60, round(1.58) is 2, giving index
        // 5. If cyclic with 4 items, the result is 1; if not cyclic, it is clamped to 3.
        int index = initPosition + Math.round(totalScrollY / itemHeight);
        return cyclic ? ((index % size) + size) % size : Math.max(0, Math.min(size - 1, index));
    }

    public void setCurrentItem(int index) {
        cancelFuture();
        // Resetting the scroll makes the index rest on initPosition alone, which is also the
        // anchor that clamp measures from.
        initPosition = index;
        totalScrollY = 0;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight * itemsVisible);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = getItemsCount();
        // Skipping here avoids dividing by a zero itemHeight below.
        if (size == 0 || itemHeight <= 0) return;
        float centerY = getHeight() / 2f;
        // The cast truncates toward zero. With totalScrollY 95 and itemHeight 60, change is 1 and
        // itemOffset is 35, so row k is drawn at centerY + 60k − 35.
        int change = (int) (totalScrollY / itemHeight);
        float itemOffset = totalScrollY - change * itemHeight;
        int current = initPosition + change;
        // With 7 visible items, half is 4, so rows −4 to 4 are drawn, one more than fits on each
        // side.
        int half = itemsVisible / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = current + k;
            if (cyclic) {
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + k * itemHeight - itemOffset;
            String text = String.valueOf(adapter.getItem(index)) + (label == null ? "" : label);
            // Only the row within half an item of the centre, the one between the dividers, uses
            // the centre colour.
            Paint paint = Math.abs(y - centerY) < itemHeight / 2 ? paintCenter : paintOuter;
            Paint.FontMetrics fm = paint.getFontMetrics();
            // ascent is negative, so subtracting half of (ascent + descent) puts the middle of the
            // glyphs on y rather than on their baseline.
            canvas.drawText(text, getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paintDivider);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paintDivider);
    }

    /** Without wrap-around, keeps the scroll between the first and the last item. */
    private void clamp() {
        if (cyclic) return;
        // For example, with initPosition 2, 10 items and itemHeight 60, the scroll is kept between
        // −120 (item 0) and 420 (item 9).
        float top = -initPosition * itemHeight;
        float bottom = (getItemsCount() - 1 - initPosition) * itemHeight;
        totalScrollY = Math.max(top, Math.min(bottom, totalScrollY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets an empty wheel pass the touch to its parent.
        if (getItemsCount() == 0) return false;
        // The detector sees every event. It reports a fling on the up event, which then skips the
        // snap below.
        boolean fling = gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downTime = System.currentTimeMillis();
                cancelFuture();
                previousY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Uses raw screen coordinates. Moving the finger up gives a positive dy, which
                // scrolls to later items.
                float dy = previousY - event.getRawY();
                previousY = event.getRawY();
                totalScrollY += dy;
                clamp();
                invalidate();
                break;
            default:
                // After a fling, FlingTask owns the motion, so no snap is started here.
                if (!fling) {
                    // A press shorter than 120 ms counts as a tap, not a drag.
                    if (System.currentTimeMillis() - downTime < 120) {
                        // A tap moves the tapped row to the centre.
                        int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                        totalScrollY += rows * itemHeight;
                        clamp();
                        smoothScroll(ACTION.CLICK);
                    } else {
                        smoothScroll(ACTION.DAGGLE);
                    }
                }
                break;
        }
        // The parent may not take over the gesture until the finger lifts. On up, interception is
        // allowed again.
        getParent().requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return true;
    }
}
