/*
 * Sets view padding and reports kind 8, not horizontal. apply puts one value on every side, while
 * a paired applyTo splits two values by axis.
 */
package app.layout;

import android.view.View;

public class Padding extends LayoutAttr {

    public Padding(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 8 ;
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @Override
    public void apply(View view, int value) {
        view.setPadding(value, value, value, value);
    }

    @Override
    public void applyTo(View view) {
        if (isPaired()) {
            int horizontal = getFirst();
            int vertical = getSecond();
            // Example: first 8 and second 4 call setPadding(8, 4, 8, 4), in left, top, right,
            // bottom order.
            view.setPadding(horizontal, vertical, horizontal, vertical);
        } else {
            super.applyTo(view);
        }
    }
}
