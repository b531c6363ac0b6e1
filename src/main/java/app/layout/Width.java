/*
 * Writes a value into the width field of a view's existing layout params, so the view must already
 * have layout params; reports kind 1 and horizontal.
 */
package app.layout;

import android.view.View;

public class Width extends LayoutAttr {

    public Width(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 1;
    }

    @Override
    public boolean isHorizontal() {
        return true;
    }

    @Override
    public void apply(View view, int value) {
        view.getLayoutParams().width = value;
    }
}
