/*
 * Package-private static helper whose single entry point is clear.
 */
package ui.animation;

import android.view.View;

/**
 * Puts back what an item animation may have changed on a recycled row.
 */
final class ViewHelper {

    private ViewHelper() {
    }

    static void clear(View v) {
        v.setAlpha(1f);
        v.setScaleX(1f);
        v.setScaleY(1f);
        v.setTranslationX(0f);
        v.setTranslationY(0f);
        v.setRotation(0f);
        v.setRotationX(0f);
        v.setRotationY(0f);
        // The pivots go back to the centre of the measured size; a view not yet measured gets 0,
        // 0.
        v.setPivotY(v.getMeasuredHeight() / 2f);
        v.setPivotX(v.getMeasuredWidth() / 2f);
        // Also resets the animator's interpolator and start delay before the next animation.
        v.animate().setInterpolator(null).setStartDelay(0);
    }
}
