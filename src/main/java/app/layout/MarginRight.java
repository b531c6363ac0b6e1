/*
 * Writes a value into a view's right margin; reports kind 128 and horizontal.
 */
package app.layout;

import android.view.View;
import android.view.ViewGroup;

public class MarginRight extends LayoutAttr {

    public MarginRight(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 128 ;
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
        params.rightMargin = value ;
    }
}
