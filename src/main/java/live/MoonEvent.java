package live;

/**
 * A keyed string sent over the app event bus; subscribers act only on the keys they know (for
 * example "webTitle" carries a web page's title).
 */
public class MoonEvent {

    private final String key;
    private final String value;

    public MoonEvent(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
