/*
 * Sets the text size of a TextView and ignores every other kind of view; reports kind 4, not
 * horizontal.
 */
package app.layout;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class TextSize extends LayoutAttr {


    public TextSize(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 4 ;
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @Override
    public void apply(View view, int value) {
        if(!(view instanceof TextView)){
            return ;
        }
        TextView textView = (TextView) view;
        // Turning off font padding removes the extra space above and below the glyphs.
        textView.setIncludeFontPadding(false);
        // COMPLEX_UNIT_PX takes the value as raw pixels, with no density or font-scale conversion.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, value);
    }
}
