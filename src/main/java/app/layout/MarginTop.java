/*
 * Writes a value into a view's top margin; reports kind 64, not horizontal.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

public class MarginTop extends LayoutAttr {

    public MarginTop(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 64 ;
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @Override
    public void apply(View view, int value) {
        // Views whose layout params hold no margins are left untouched, so the cast below never
        // fails.
        if(!(view.getLayoutParams() instanceof  ViewGroup.MarginLayoutParams)){
            return ;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = value ;
    }
}
