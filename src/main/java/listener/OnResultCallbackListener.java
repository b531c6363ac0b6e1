/*
 * Callback contract for the picture selector's outcome: either a list of results or a cancel.
 */
package listener;

import java.util.ArrayList;

/**
 * Answer of the picture selector: the picked items, or a cancel.
 */
public interface OnResultCallbackListener<T> {
    void onResult(ArrayList<T> result);

    void onCancel();
}
