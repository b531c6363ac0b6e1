/*
 * Adds nothing to FrameLayout. Its only constructor takes a Context alone, so the view can be
 * built in code but not inflated from XML, which needs a (Context, AttributeSet) constructor.
 */
package com.dorvotro.selector.magical;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Container of the preview that zooms it in from a grid item (magical.util.MagicalViewCallback
 * names it); the app only names the type.
 */
public class MagicalView extends FrameLayout {

    public MagicalView(Context context) {
        super(context);
    }
}
