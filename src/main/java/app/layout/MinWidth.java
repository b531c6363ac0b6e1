/*
 * Sets a view's minimum width through setMinimumWidth and, unlike MinHeight, catches no
 * exceptions; reports kind 8192 and horizontal.
 */
package app.layout;

import android.view.View;

public class MinWidth extends LayoutAttr {
    public MinWidth(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 8192 ;
    }

    @Override
    public boolean isHorizontal() {
        return true;
    }

    @Override
    public void apply(View view, int value) {
        view.setMinimumWidth(value);
    }
}
