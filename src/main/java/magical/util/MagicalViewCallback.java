/*
 * Callback contract for reset, restore, slide rate, switch and enable events involving a
 * MagicalView.
 */
package magical.util;

import com.dorvotro.selector.magical.MagicalView;

public interface MagicalViewCallback {
    void onReset();

    void onRestore();

    void onSlide(float rate);

    void onSwitch(MagicalView mv, boolean isRvShow);

    void setEnabled(boolean enable);
}
