/*
 * Process-wide static state of the picture selector: an ordered list of picked media and the
 * folder currently shown. clear resets both together.
 */
package manager;

import com.dorvotro.selector.entity.LocalMedia;
import com.dorvotro.selector.entity.LocalMediaFolder;

import java.util.ArrayList;

/**
 * What the open picture selector has selected, in selection order, and which folder it shows.
 */
public class SelectionManager {
    /**
     * The reference is final but the contents can change. getSelectedResult returns this same
     * list, so changes made by callers alter the selection.
     */
    public static final ArrayList<LocalMedia> selected = new ArrayList<>();
    public static LocalMediaFolder currentFolder;

    public static LocalMediaFolder getCurrentFolder() {
        return currentFolder;
    }

    public static void setCurrentFolder(LocalMediaFolder folder) {
        currentFolder = folder;
    }

    public static int getSelectCount() {
        return selected.size();
    }

    public static ArrayList<LocalMedia> getSelectedResult() {
        return selected;
    }

    /**
     * 1-based place of media in the selection, or 0 when it is not selected. Items are the same
     * when their ids are.
     */
    public static int indexOf(LocalMedia media) {
        for (int i = 0; i < selected.size(); i++) {
            // Items are matched by id, so a different LocalMedia object with the same id counts as
            // selected.
            if (selected.get(i).id == media.id) {
                // The third selected item, for example, returns 3.
                return i + 1;
            }
        }
        return 0;
    }

    public static void clear() {
        // The folder is forgotten as well, so after clear() getCurrentFolder returns null until a
        // folder is set again.
        selected.clear();
        currentFolder = null;
    }
}
