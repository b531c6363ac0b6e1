/*
 * Tells whether a background drawable would draw nothing.
 */
package util;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableUtils {

    private DrawableUtils() {
    }

    /** True for no drawable, or a fully transparent colour: nothing would be drawn. */
    public static boolean isInvalid(Drawable d) {
        // Only a ColorDrawable's alpha is inspected; any other non-null drawable counts as valid.
        return d == null || (d instanceof ColorDrawable && ((ColorDrawable) d).getAlpha() == 0);
    }
}
