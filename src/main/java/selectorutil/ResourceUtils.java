/*
 * Layout id lookup that ignores its context and slot arguments.
 */
package selectorutil;

import android.content.Context;

/**
 * Custom item layouts of the picture selector. The selector offers no way to set one, so every
 * slot answers 0 and the adapters use their own layouts.
 */
public class ResourceUtils {

    /**
     * The custom layout for slot (3 image, 4 video, 5 audio grid item, 6 folder item, 7 image,
     * 8 video, 10 audio preview), or 0 for none.
     */
    public static int getCustomResId(Context context, int slot) {
        // The same 0 for every slot, listed or not, and for a null context.
        return 0;
    }
}
