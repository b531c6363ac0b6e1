/*
 * Holder of the title bar look. The one-letter setters each store one field, and r is the only
 * getter. Two flags and three drawable resources are set through methods. The background colour
 * has no setter, so it changes only through a direct write to its public field.
 */
package com.dorvotro.selector.style;

/**
 * Look of the selector's title bar. The setters keep the short names the app calls them by; 0
 * and false mean "use the built-in look".
 */
public class TitleBarStyle {
    /** Whether the cancel text is hidden (the back arrow cancels). */
    public boolean hideCancelButton;
    /** Whether a line is drawn under the title bar. */
    public boolean displayTitleBarLine;
    /** Back arrow of the preview's title bar. */
    public int previewTitleLeftBackResource;
    /** Back arrow of the title bar. */
    public int titleLeftBackResource;
    /** Arrow beside the folder name that opens the folder list. */
    public int titleDrawableRightResource;
    // No setter of the app sets it, so it keeps the built-in look.
    public int titleBackgroundColor;

    /**
     * Sets hideCancelButton. The flag defaults to false, so the cancel text stays visible until
     * x(true) is called.
     */
    public void x(boolean hideCancelButton) {
        this.hideCancelButton = hideCancelButton;
    }

    public void y(boolean displayTitleBarLine) {
        this.displayTitleBarLine = displayTitleBarLine;
    }

    /**
     * The preview bar has its own back arrow. Setting A alone leaves the preview's arrow at 0.
     */
    public void z(int previewTitleLeftBackResource) {
        this.previewTitleLeftBackResource = previewTitleLeftBackResource;
    }

    public void A(int titleLeftBackResource) {
        this.titleLeftBackResource = titleLeftBackResource;
    }

    public void C(int titleDrawableRightResource) {
        this.titleDrawableRightResource = titleDrawableRightResource;
    }

    /**
     * Background colour of the title bar; 0 keeps the built-in one.
     */
    public int r() {
        // Returns the field as stored. No setter in this class changes it, so it stays 0 unless
        // the public field is written.
        return titleBackgroundColor;
    }
}
