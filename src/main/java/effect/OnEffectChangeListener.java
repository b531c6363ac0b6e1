/*
 * Lets an effect panel tell its owner that the selected view has changed.
 */
package effect;

import android.view.View;

/**
 * Told when an effect panel's selection moves from last to v. Both views belong to the panel, and
 * the new selection is already stored in BeautySettings when this runs.
 */
public interface OnEffectChangeListener {
    void onEffectChanged(View v, View last);
}
