/*
 * Sets a view's minimum height through setMinimumHeight and swallows any exception from that call;
 * reports kind 32768, not horizontal.
 */
package app.layout;

import android.view.View;

public class MinHeight extends LayoutAttr {
    public MinHeight(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 32768 ;
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @Override
    public void apply(View view, int value) {
       try{
           view.setMinimumHeight(value);
       }catch (Exception e){

       }
    }
}
