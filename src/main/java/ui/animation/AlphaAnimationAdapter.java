/*
 * Fades each animated RecyclerView item in by animating its alpha from startAlpha to full opacity,
 * using the base adapter's duration, interpolator and first-time-only rule.
 */
package ui.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class AlphaAnimationAdapter extends BaseAnimationAdapter {
    public final float startAlpha;

    public AlphaAnimationAdapter(RecyclerView.Adapter adapter) {
        // A default start of 0 means items begin fully transparent.
        this(adapter, 0.0f);
    }

    public AlphaAnimationAdapter(RecyclerView.Adapter adapter, float f) {
        super(adapter);
        this.startAlpha = f;
    }

    @Override
    public Animator[] getAnimators(View view) {
        return new Animator[]{ObjectAnimator.ofFloat(view, "alpha", this.startAlpha, 1.0f)};
    }
}
