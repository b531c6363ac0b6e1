/*
 * Mutable holder of four selector style objects. Each field is public and has a getter, and three
 * have setters, so a style can be changed in place or swapped whole.
 */
package selector;

import com.dorvotro.selector.style.AlbumWindowStyle;
import com.dorvotro.selector.style.BottomNavBarStyle;
import com.dorvotro.selector.style.SelectMainStyle;
import com.dorvotro.selector.style.TitleBarStyle;

/**
 * The picture selector's look: the main, title bar, bottom bar and folder list styles. Each
 * starts as the built-in look.
 */
public class PictureSelectorConfig {
    /**
     * Created eagerly with each style's no-argument constructor, so the getters return non-null
     * styles unless null is assigned later.
     */
    public SelectMainStyle selectMainStyle = new SelectMainStyle();
    public TitleBarStyle titleBarStyle = new TitleBarStyle();
    public BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
    public AlbumWindowStyle albumWindowStyle = new AlbumWindowStyle();

    /**
     * Returns the live object, not a copy, so changes to it change this config.
     */
    public SelectMainStyle getSelectMainStyle() {
        return selectMainStyle;
    }

    public void setSelectMainStyle(SelectMainStyle selectMainStyle) {
        this.selectMainStyle = selectMainStyle;
    }

    public TitleBarStyle getTitleBarStyle() {
        return titleBarStyle;
    }

    public void setTitleBarStyle(TitleBarStyle titleBarStyle) {
        this.titleBarStyle = titleBarStyle;
    }

    public BottomNavBarStyle getBottomNavBarStyle() {
        return bottomNavBarStyle;
    }

    public void setBottomNavBarStyle(BottomNavBarStyle bottomNavBarStyle) {
        this.bottomNavBarStyle = bottomNavBarStyle;
    }

    /**
     * Replaced only by assigning the public field; changes to the returned object apply directly.
     */
    public AlbumWindowStyle getAlbumWindowStyle() {
        return albumWindowStyle;
    }
}
