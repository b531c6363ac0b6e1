/*
 * Sets a maximum width on any view class that has a public setMaxWidth(int), which it finds by
 * reflection; reports kind 16384 and horizontal.
 */
package app.layout;

import android.view.View;

import java.lang.reflect.Method;

public class MaxWidth extends LayoutAttr {
    public MaxWidth(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 16384 ;
    }

    @Override
    public boolean isHorizontal() {
        return true;
    }

    @Override
    public void apply(View view, int value) {
       // A view without that method, or any failure while invoking it, is ignored and the view
       // stays unchanged.
       try{
            Method method = view.getClass().getMethod("setMaxWidth", int.class);
            method.invoke(view, value);
       }catch (Exception e){

       }
    }
}
