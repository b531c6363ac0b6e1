// Stand-in for BasePopup's BasePopupWindow (io.github.razerdp:BasePopup; the served AAR's
// BasePopupHelper has none of the members the code calls): a PopupWindow whose content is a layout.
package razerdp.basepopup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * There is no show or dismiss here, unlike BasePopup's BasePopupWindow, which has showPopupWindow
 * and dismiss.
 */
public class BasePopupWindow {

    private final Context context;
    private final PopupWindow window;

    public BasePopupWindow(Context context) {
        this.context = context;
        window = new PopupWindow(context);
        window.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setFocusable(true);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }

    public void setContentView(int layoutId) {
        window.setContentView(LayoutInflater.from(context).inflate(layoutId, null));
    }
}
