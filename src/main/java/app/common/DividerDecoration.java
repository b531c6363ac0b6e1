/*
 * Draws separators between the items of a one-direction RecyclerView, either with the theme's
 * listDivider drawable or, after setColorWithInsets, with a solid colored rectangle.
 * getItemOffsets reserves room after each qualifying item (below it when vertical, to its right
 * when horizontal), and onDraw then paints into that room through drawVertical or drawHorizontal.
 * Both passes apply the same skipHead/skipTail rule, so reserved space and drawn separators stay
 * in step. The divider and dividerPaint fields pick the mode: the paint setter clears the
 * drawable, and with neither set no space is reserved and nothing is drawn.
 */
package app.common;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/*
 *
 * 一个列表分割线
 *
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Read once in the constructor; getDrawable(0) on the resulting TypedArray yields the theme's
     * list divider, or null if the theme defines none.
     */
    public static final int[] ATTRS = {android.R.attr.listDivider};

    public int orientation;
    public Paint dividerPaint;
    /**
     * Thickness of the colored divider and the offset reserved for it, used as raw pixels: unlike
     * the insets, setColorWithInsets does not pass it through dpToPx.
     */
    public int spacing;
    /**
     * Insets of the colored divider only. paddingStart trims the left end when vertical and the
     * top end when horizontal, and paddingEnd trims the opposite end.
     */
    public int paddingStart;
    public int paddingEnd;
    public Context context;
    public Drawable divider;
    public Rect bounds = new Rect();
    public int skipHead = 0;
    /**
     * With the default skipTail of 1 the last item gets neither an offset nor a divider.
     */
    public int skipTail = 1;

    public DividerDecoration(Context context, int orientation) {
        this(context, orientation, 0, 1);
    }

    public DividerDecoration(Context context, int orientation, int skipHead) {
        this(context, orientation, skipHead, 1);
    }

    public int dpToPx(float dp) {
        float f = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. At density
        // 2.75, 1 dp gives 3.25 and becomes 3, and 2 dp gives 5.5 + 0.5 and becomes 6.
        return (int) (dp * f + 0.5f);
    }

    public DividerDecoration(Context context, int orientation, int skipHead, int skipTail) {

        this.context = context;
        this.skipHead = skipHead;
        this.skipTail = skipTail;
        // Validation runs before the theme lookup, so an invalid orientation throws
        // IllegalArgumentException before any attribute is read.
        setOrientation(orientation);


        TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();
    }

    public final void drawVertical(Canvas canvas,
                                   RecyclerView parent,
                                   RecyclerView.State state) {

        canvas.save();
        final int left;
        final int right;

        // With clipToPadding the divider spans only the content area between the side paddings and
        // is clipped to it; otherwise it runs the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            canvas.clipRect(left, parent.getPaddingTop(),
                    right, parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        final int childCount = parent.getChildCount();
        // last comes from the adapter's item count, not the child count, so skipTail counts from
        // the end of the data even when only part of the list is on screen.
        final int last = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            // Same rule as getItemOffsets. Example: 5 items with skipHead 1 and skipTail 1 give
            // last 4, so positions 1 through 3 get dividers. A child with no adapter position (-1)
            // is below any non-negative skipHead and is skipped.
            if ((position < skipHead) || (position > (last - skipTail)))
                continue;

            if (divider != null) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                // The decorated bounds include the offset reserved in getItemOffsets, so the
                // drawable fills the bottom of that space, raised by its own height. Adding
                // translationY keeps it with the child during item animations.
                final int bottom = bounds.bottom + Math.round(child.getTranslationY());
                final int top = bottom - divider.getIntrinsicHeight();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }

            if (dividerPaint != null) {
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int dividerLeft = left + this.paddingStart;
                final int dividerRight = right - this.paddingEnd;
                // The colored bar starts just under the child's bottom margin and is spacing
                // pixels tall, filling the reserved offset. It does not add translationY, so it
                // stays put while the child animates.
                final int dividerTop = child.getBottom() + layoutParams.bottomMargin;
                final int dividerBottom = dividerTop + spacing;
                canvas.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerPaint);
            }
        }
        canvas.restore();
    }

    public final void drawHorizontal(Canvas canvas,
                                     RecyclerView parent,
                                     RecyclerView.State state) {

        canvas.save();
        int top;
        final int bottom;
        if (parent.getClipToPadding()) {
            top = parent.getPaddingTop();
            bottom = parent.getHeight() - parent.getPaddingBottom();
            canvas.clipRect(parent.getPaddingLeft(), top,
                    parent.getWidth() - parent.getPaddingRight(), bottom);
        } else {
            top = 0;
            bottom = parent.getHeight();
        }

        final int childCount = parent.getChildCount();
        final int last = state.getItemCount() - 1;
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if ((position < skipHead) || (position > (last - skipTail)))
                continue;

            if (divider != null) {
                parent.getDecoratedBoundsWithMargins(child, bounds);
                final int right = bounds.right + Math.round(child.getTranslationX());
                final int left = right - divider.getIntrinsicWidth();
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);
            }

            if (dividerPaint != null) {
                final RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
                final int dividerLeft = child.getRight() + layoutParams.rightMargin;
                final int dividerRight = dividerLeft + spacing;
                // Here the insets trim the top and bottom, because the bar runs vertically.
                final int dividerTop = top + this.paddingStart;
                final int dividerBottom = bottom - this.paddingEnd;
                canvas.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, dividerPaint);
            }
        }
        canvas.restore();
    }

    // 开头 skipHead 个与结尾 skipTail 个条目不绘制分割线
    public DividerDecoration setSkip(int skipHead, int skipTail) {
        this.skipHead = skipHead;
        this.skipTail = skipTail;
        return this;
    }

    public DividerDecoration setOrientation(int orientation) {
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException("Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
        return this;
    }

    public DividerDecoration setColor(@ColorRes int color, int spacing) {
        return setColorWithInsets(color, spacing, 0.f, 0.f);
    }

    public DividerDecoration setColorWithInsets(@ColorRes int color, int spacing, float paddingStart, float paddingEnd) {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setColor(ContextCompat.getColor(context, color));
        this.spacing = spacing;
        this.paddingStart = dpToPx(paddingStart);
        this.paddingEnd = dpToPx(paddingEnd);
        // Clearing the drawable makes getItemOffsets reserve spacing instead of the drawable's
        // size, and it keeps the draw loops from painting the drawable as well.
        this.divider = null;
        return this;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (divider == null && dividerPaint == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }

        final int last = state.getItemCount() - 1;
        final int position = parent.getChildAdapterPosition(view);
        final boolean visible = (skipHead <= position && position <= (last - skipTail));

        if (orientation == LinearLayoutManager.VERTICAL) {
            if (visible) {
                // When both are set, the drawable's intrinsic height wins. Otherwise spacing is
                // reserved below the item.
                int offset = divider != null ? divider.getIntrinsicHeight() : spacing;
                outRect.set(0, 0, 0, offset);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        } else {
            if (visible) {
                int offset = divider != null ? divider.getIntrinsicWidth() : spacing;
                outRect.set(0, 0, offset, 0);
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null || (divider == null && dividerPaint == null)) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent, state);
        } else {
            drawHorizontal(c, parent, state);
        }
    }
}
