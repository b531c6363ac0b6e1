/*
 * Callback contract for taps in the picture selector's folder list.
 */
package engine;

import com.dorvotro.selector.entity.LocalMediaFolder;

/**
 * Told which folder of the selector's folder list was tapped.
 */
public interface ImageEngine {
    void onItemClick(int position, LocalMediaFolder folder);
}
