/*
 * Sets all four margins of a view whose layout params are MarginLayoutParams. applyTo returns
 * early for any other params type. When paired, applyTo splits the two values between the
 * horizontal and vertical sides; otherwise it hands off to the base class. apply casts without
 * checking, so it relies on margin params being present.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

public class MarginAll extends LayoutAttr {


    public MarginAll(int kind, int first, int second) {
        super(kind, first, second);
    }



    @Override
    public void applyTo(View view) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        if (isPaired()) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Example: first 10 and second 20 give left = right = 10 and top = bottom = 20.
            layoutParams.leftMargin = layoutParams.rightMargin = getFirst();
            layoutParams.topMargin = layoutParams.bottomMargin = getSecond();
        } else {
            super.applyTo(view);
        }
    }


    @Override
    public int getKind() {
        return 16 ;
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @Override
    public void apply(View view, int value) {
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        layoutParams.leftMargin = layoutParams.topMargin = layoutParams.rightMargin = layoutParams.bottomMargin = value ;
    }
}
