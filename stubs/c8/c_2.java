// Stand-in for the video player library's player option (obfuscated name kept as the code calls
// it; not served by any registry).
package c8;

/**
 * One player option: category, name and value, e.g. (4, "enable-accurate-seek", 1).
 */
public class c_2 {
    public final int category;
    public final String name;
    public final int value;

    public c_2(int category, String name, int value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}
