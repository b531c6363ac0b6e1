/*
 * Four int fields that only have getters. With no setters, each value stays at Java's default 0
 * unless something writes the public field directly.
 */
package com.dorvotro.selector.style;

/**
 * Look of the folder list. The app sets none of it, so every value is 0: the list item layout's
 * own look.
 */
public class AlbumWindowStyle {
    public int itemBackground;
    public int selectTagBackground;
    public int nameColor;
    public int nameSize;

    public int getItemBackground() {
        return itemBackground;
    }

    public int getSelectTagBackground() {
        return selectTagBackground;
    }

    public int getNameColor() {
        return nameColor;
    }

    public int getNameSize() {
        return nameSize;
    }
}
