/*
 * Pairs a selected flag with a list of LocalMedia items; the empty constructor leaves the flag
 * false and the list null.
 */
package media.select;

import com.dorvotro.selector.entity.LocalMedia;

import java.util.ArrayList;

public class MediaSelection {
    public boolean selected;
    public ArrayList<LocalMedia> mediaList;
    
    public MediaSelection() {
    }
    
    public MediaSelection(boolean selected, ArrayList<LocalMedia> mediaList) {
        this.selected = selected;
        this.mediaList = mediaList;
    }
}
