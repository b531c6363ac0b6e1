/*
 * Writes a value into a view's left margin; reports kind 32 and horizontal.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

public class MarginLeft extends LayoutAttr {


    public MarginLeft(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 32 ;
    }

    @Override
    public boolean isHorizontal() {
        return true;
    }

    @Override
    public void apply(View view, int value) {
        // Views whose layout params hold no margins are left untouched, so the cast below never
        // fails.
        if(!(view.getLayoutParams() instanceof  ViewGroup.MarginLayoutParams)){
            return ;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.leftMargin = value ;
    }
}
