/*
 * Holder that can only be written through its methods: each one-letter setter stores one field,
 * and readers use the public fields because there are no getters. The preview button and the
 * preview's done button each take a text and a colour. Setting only the text leaves its colour at
 * 0.
 */
package com.dorvotro.selector.style;

/**
 * Look of the selector's bottom bar: the preview button and the selected count. The setters keep
 * the short names the app calls them by; 0, null and false mean "use the built-in look".
 */
public class BottomNavBarStyle {
    /** Background colour of the bottom bar. */
    public int bottomNavBarBackgroundColor;
    /** Text of the preview button. */
    public String bottomPreviewText;
    /** Text colour of the preview button. */
    public int bottomPreviewTextColor;
    /** Text size of the bottom bar in sp. */
    public int bottomTextSize;
    /** Whether the done button shows a count bubble. */
    public boolean completeCountTips;
    /** Text of the done button in the preview. */
    public String bottomSelectText;
    /** Text colour of the done button in the preview. */
    public int bottomSelectTextColor;

    public void x(int bottomNavBarBackgroundColor) {
        this.bottomNavBarBackgroundColor = bottomNavBarBackgroundColor;
    }

    public void y(String bottomPreviewText) {
        this.bottomPreviewText = bottomPreviewText;
    }

    public void z(int bottomPreviewTextColor) {
        this.bottomPreviewTextColor = bottomPreviewTextColor;
    }

    /**
     * The value is kept in sp as given and is not converted to px here.
     */
    public void A(int bottomTextSize) {
        this.bottomTextSize = bottomTextSize;
    }

    /**
     * Defaults to false, so no count bubble shows until F(true) is called.
     */
    public void F(boolean completeCountTips) {
        this.completeCountTips = completeCountTips;
    }

    public void C(String bottomSelectText) {
        this.bottomSelectText = bottomSelectText;
    }

    public void D(int bottomSelectTextColor) {
        this.bottomSelectTextColor = bottomSelectTextColor;
    }
}
