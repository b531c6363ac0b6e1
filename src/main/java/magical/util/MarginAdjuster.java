/*
 * Changes one view's size and margins by editing its MarginLayoutParams in place. The params are
 * reapplied after every change so the view lays itself out again.
 */
package magical.util;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class MarginAdjuster {
  public final View view;
  public final ViewGroup.MarginLayoutParams layoutParams;

  public MarginAdjuster(View v) {
    view = v;
    // The view must already carry MarginLayoutParams; any other type throws ClassCastException
    // here. In a LinearLayout, gravity is forced to START.
    layoutParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
    if (layoutParams instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.START;
    }
  }

  public void setHeight(float height) {
    // Fractional sizes round to the nearest pixel, so 10.5 becomes 11 and 10.4 becomes 10.
    layoutParams.height = Math.round(height);
    view.setLayoutParams(layoutParams);
  }

  public void setLeftMargin(int leftMargin) {
    layoutParams.leftMargin = leftMargin;
    view.setLayoutParams(layoutParams);
  }

  public void setTopMargin(int topMargin) {
    layoutParams.topMargin = topMargin;
    view.setLayoutParams(layoutParams);
  }

  public void setWidth(float width) {
    layoutParams.width = Math.round(width);
    view.setLayoutParams(layoutParams);
  }
}
