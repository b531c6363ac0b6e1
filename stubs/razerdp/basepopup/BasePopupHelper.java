// Stand-in for BasePopup's BasePopupHelper: A() is the dimmed background drawn behind a popup.
package razerdp.basepopup;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public class BasePopupHelper {

    private final Drawable background = new ColorDrawable(0x99000000);

    public Drawable A() {
        return background;
    }
}
