/*
 * Each addLikeView call adds a new HeartView child and runs its own 2.5-second ValueAnimator. The
 * update listener moves, scales and fades that child, and the end listener removes it. Several
 * hearts can therefore be in flight at once, and none remains after its run.
 */
package com.dorvotro.xmanager.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.Random;

/**
 * The live room's like effect: each addLikeView() lets a heart of a random colour float up from
 * the bottom centre along a curve, growing in and fading out.
 */
public class FlowLikeView extends FrameLayout {

    private static final int[] COLORS = {0xFFFF4D6A, 0xFFFF9F1C, 0xFF2EC4B6, 0xFF9B5DE5, 0xFFF15BB5};
    private final Random mRandom = new Random();

    public FlowLikeView(Context context) {
        super(context);
    }

    public FlowLikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addLikeView() {
        // 28 dp in pixels; at density 3 a heart is 84 px square.
        final int size = (int) (28 * getResources().getDisplayMetrics().density);
        final HeartView heart = new HeartView(getContext(), COLORS[mRandom.nextInt(COLORS.length)]);
        addView(heart, new LayoutParams(size, size));
        final float startX = (getWidth() - size) / 2f;
        final float startY = getHeight() - size;
        // Control and end points are chosen across the width minus one heart. Math.max keeps the
        // bound at least 1, because nextInt rejects 0, as happens when the view is not laid out
        // yet. Example: a width of 300 px and a size of 84 px give x in 0..215.
        final float c1x = mRandom.nextInt(Math.max(getWidth() - size, 1));
        final float c2x = mRandom.nextInt(Math.max(getWidth() - size, 1));
        final float endX = mRandom.nextInt(Math.max(getWidth() - size, 1));
        ValueAnimator anim = ValueAnimator.ofFloat(0f, 1f);
        anim.setDuration(2500);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float t = (float) a.getAnimatedValue();
                float u = 1 - t;
                // Cubic Bezier from the bottom centre to a random point at the top.
                heart.setX(u * u * u * startX + 3 * u * u * t * c1x + 3 * u * t * t * c2x + t * t * t * endX);
                // Y falls linearly from the bottom row to the top edge, independent of the curve
                // in x.
                heart.setY(u * startY);
                // Grows from 40% to full size during the first fifth of the run, 500 ms of 2500,
                // then stays at full size.
                float scale = Math.min(1f, 0.4f + t * 3);
                heart.setScaleX(scale);
                heart.setScaleY(scale);
                // Fades linearly and becomes invisible exactly when the heart reaches the top.
                heart.setAlpha(1 - t);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing each finished heart keeps children from piling up.
                removeView(heart);
            }
        });
        anim.start();
    }

    private static final class HeartView extends View {

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        HeartView(Context context, int color) {
            super(context);
            paint.setColor(color);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            path.reset();
            // Starts at the bottom tip, draws the left lobe up to the notch at 28% of the height,
            // then draws the right lobe back down. Control points outside the box round the lobes.
            path.moveTo(w / 2, h * 0.9f);
            path.cubicTo(-w * 0.2f, h * 0.45f, w * 0.2f, -h * 0.1f, w / 2, h * 0.28f);
            path.cubicTo(w * 0.8f, -h * 0.1f, w * 1.2f, h * 0.45f, w / 2, h * 0.9f);
            canvas.drawPath(path, paint);
        }
    }
}
