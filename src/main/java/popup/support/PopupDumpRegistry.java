/*
 * Static map of StackDumpInfo keyed by a popup's String.valueOf text. Dismissing a popup removes
 * its entry and stores it, or null if absent, as StackDumpInfo.lastRemoved.
 */
package popup.support;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class PopupDumpRegistry {
    public static final Map<String, StackDumpInfo> dumpInfos = new HashMap<>();

    public static String keyOf(BasePopupWindow popupWindow) {
        return String.valueOf(popupWindow);
    }

    public static void onPopupDismissed(BasePopupWindow popupWindow) {
        StackDumpInfo.lastRemoved = dumpInfos.remove(keyOf(popupWindow));
    }
}
