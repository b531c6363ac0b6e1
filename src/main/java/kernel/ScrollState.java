/*
 * Gives the scroll content a way back to its RefreshLayout container.
 */
package kernel;

import refresh.RefreshLayout;

/**
 * What the scroll content sees of the layout that holds it.
 */
public interface ScrollState {

    RefreshLayout getContainer();
}
