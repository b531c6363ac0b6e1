/*
 * Plain holder of four ints. The public fields and the setters write the same storage, so a reader
 * sees whichever write came last. An unset field stays 0.
 */
package com.dorvotro.selector.magical;

/**
 * Screen rectangle of a grid item, from which the preview's zoom starts.
 */
public class ViewParams {
    public int left;
    public int top;
    public int width;
    public int height;

    public void setLeft(int left) {
        this.left = left;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
