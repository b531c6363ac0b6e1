/*
 * Holder of the grid, preview and done-button look. The app writes it through short-named setters,
 * each of which stores exactly one public field. The status bar and duration fields are read
 * through getters and have no setter, so they change only through direct field writes. Nothing is
 * validated or converted: sizes stay in the units the caller passes.
 */
package com.dorvotro.selector.style;

/**
 * Look of the selector's grid, preview and done button. The setters keep the short names the app
 * calls them by; 0, null and false mean "use the built-in look".
 */
public class SelectMainStyle {
    /** Whether the original-size switch is shown. */
    public boolean originalControlVisible;
    /** Drawable behind the check mark of a selected grid item. */
    public int checkBackground;
    /** Size in px of the tappable check area of a grid item. */
    public int checkAreaSize;
    /** Whether the grid spacing also lines the outer edges. */
    public boolean adapterItemIncludeEdge;
    /** Background colour of the preview. */
    public int previewBackgroundColor;
    /** Whether the preview shows a strip of the selected items. */
    public boolean previewDisplaySelectGallery;
    /** Drawable of the check in the preview. */
    public int previewSelectBackground;
    /** Spacing in px between grid items. */
    public int adapterItemSpacingSize;
    /** Whether the preview check shows the selection order number. */
    public boolean previewSelectNumberStyle;
    /** Whether the preview hides the status bar. */
    public boolean previewFullScreen;
    /** Done button text while nothing is selected. */
    public String selectNormalText;
    /** Done button text colour while nothing is selected. */
    public int selectNormalTextColor;
    /** Done button text size in sp. */
    public int selectTextSize;
    /** Drawable of a grid item's check. */
    public int selectBackground;
    /** Done button background while something is selected. */
    public int selectBackgroundResources;
    /** Done button background while nothing is selected. */
    public int selectNormalBackgroundResources;
    /** Done button text while something is selected. */
    public String selectText;
    /** Done button text colour while something is selected. */
    public int selectTextColor;
    /** Whether a grid item's check shows the selection order number. */
    public boolean selectNumberStyle;
    /** Text of the original-size switch. */
    public String originalText;
    /** Text colour of the original-size switch. */
    public int originalTextColor;
    // No setter of the app sets these, so they keep the built-in look.
    public int statusBarColor;
    /**
     * Defaults to false, so b0 reports light status bar icons unless this field is written
     * directly.
     */
    public boolean darkStatusBarBlack;
    public int durationDrawableLeft;
    public int durationTextSize;
    public int durationTextColor;
    public int durationBackgroundResource;
    /**
     * Stays null unless assigned, so readers of getDurationRules must handle null.
     */
    public int[] durationRules;

    public void g0(boolean originalControlVisible) {
        this.originalControlVisible = originalControlVisible;
    }

    /**
     * Paired with t0: this drawable sits behind the check, while t0 sets the check's own drawable.
     */
    public void h0(int checkBackground) {
        this.checkBackground = checkBackground;
    }

    /**
     * Stored in px as passed. Unlike the text sizes, no sp conversion applies.
     */
    public void i0(int checkAreaSize) {
        this.checkAreaSize = checkAreaSize;
    }

    public void j0(boolean adapterItemIncludeEdge) {
        this.adapterItemIncludeEdge = adapterItemIncludeEdge;
    }

    public void k0(int previewBackgroundColor) {
        this.previewBackgroundColor = previewBackgroundColor;
    }

    public void l0(boolean previewDisplaySelectGallery) {
        this.previewDisplaySelectGallery = previewDisplaySelectGallery;
    }

    public void m0(int previewSelectBackground) {
        this.previewSelectBackground = previewSelectBackground;
    }

    /**
     * Together with j0, this decides whether the gap also appears at the grid's outer edges.
     */
    public void n0(int adapterItemSpacingSize) {
        this.adapterItemSpacingSize = adapterItemSpacingSize;
    }

    public void o0(boolean previewSelectNumberStyle) {
        this.previewSelectNumberStyle = previewSelectNumberStyle;
    }

    public void p0(boolean previewFullScreen) {
        this.previewFullScreen = previewFullScreen;
    }

    /**
     * q0, r0 and v0 set the look while nothing is selected, and w0, x0 and u0 set the look once
     * something is. Changing one state without the other leaves the button's look inconsistent
     * between the two states.
     */
    public void q0(String selectNormalText) {
        this.selectNormalText = selectNormalText;
    }

    public void r0(int selectNormalTextColor) {
        this.selectNormalTextColor = selectNormalTextColor;
    }

    public void s0(int selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public void t0(int selectBackground) {
        this.selectBackground = selectBackground;
    }

    public void u0(int selectBackgroundResources) {
        this.selectBackgroundResources = selectBackgroundResources;
    }

    public void v0(int selectNormalBackgroundResources) {
        this.selectNormalBackgroundResources = selectNormalBackgroundResources;
    }

    public void w0(String selectText) {
        this.selectText = selectText;
    }

    public void x0(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    /**
     * o0 controls the same numbered style for the preview's check. The two flags are independent.
     */
    public void y0(boolean selectNumberStyle) {
        this.selectNumberStyle = selectNumberStyle;
    }

    public void z0(String originalText) {
        this.originalText = originalText;
    }

    public void A0(int originalTextColor) {
        this.originalTextColor = originalTextColor;
    }

    /**
     * Status bar colour of the selector screens; 0 keeps the app's.
     */
    public int X() {
        return statusBarColor;
    }

    /**
     * Whether the status bar icons are dark.
     */
    public boolean b0() {
        return darkStatusBarBlack;
    }

    public int getDurationDrawableLeft() {
        return durationDrawableLeft;
    }

    public int getDurationTextSize() {
        return durationTextSize;
    }

    public int getDurationTextColor() {
        return durationTextColor;
    }

    public int getDurationBackgroundResource() {
        return durationBackgroundResource;
    }

    /**
     * Returns the stored array itself, so a caller that edits it also changes this style.
     */
    public int[] getDurationRules() {
        return durationRules;
    }
}
