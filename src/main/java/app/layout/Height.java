/*
 * Writes a value into the height field of a view's existing layout params, so the view must
 * already have layout params; reports kind 2, not horizontal.
 */
package app.layout;

import android.view.View;

public class Height extends LayoutAttr {
    public Height(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 2 ;
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @Override
    public void apply(View view, int value) {
        view.getLayoutParams().height = value ;
    }
}
