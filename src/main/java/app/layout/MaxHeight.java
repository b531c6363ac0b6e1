/*
 * Sets a maximum height on any view class that has a public setMaxHeight(int), which it finds by
 * reflection; reports kind 65536, not horizontal.
 */
package app.layout;

import android.view.View;

import java.lang.reflect.Method;

public class MaxHeight extends LayoutAttr {
    public MaxHeight(int kind, int first, int second) {
        super(kind, first, second);
    }

    @Override
    public int getKind() {
        return 65536;
    }

    @Override
    public boolean isHorizontal() {
        return false;
    }

    @Override
    public void apply(View view, int value) {
       // A view without that method, or any failure while invoking it, is ignored and the view
       // stays unchanged.
       try{
            Method method = view.getClass().getMethod("setMaxHeight", int.class);
            method.invoke(view, value);
       }catch (Exception e){

       }
    }
}
