/*
 * Decides whether a given content view can still scroll towards either edge.
 */
package kernel;

import android.view.View;

/**
 * Tells whether the content can still scroll towards its top or its bottom edge.
 */
public interface ScrollChecker {

    boolean canScrollTop(View content);

    boolean canScrollBottom(View content);
}
