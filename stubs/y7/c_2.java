// Stand-in for the video player library's player manager (obfuscated name kept as the code calls
// it; not served by any registry).
package y7;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the player options and the player that plays now.
 */
public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private final List<c8.c_2> options = new ArrayList<>();
    private StandardGSYVideoPlayer current;

    /**
     * The one manager.
     */
    public static c_2 r() {
        return INSTANCE;
    }

    /**
     * Replaces the options the next player starts with.
     */
    public void n(List<c8.c_2> options) {
        this.options.clear();
        this.options.addAll(options);
    }

    /**
     * The value of option name, or def when it is not set.
     */
    public int option(String name, int def) {
        for (c8.c_2 option : options) {
            if (option.name.equals(name)) {
                return option.value;
            }
        }
        return def;
    }

    /**
     * Makes player the one that plays now, releasing the one before.
     */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /**
     * Releases the player that plays now.
     */
    public static void s() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
            INSTANCE.current = null;
        }
    }
}
