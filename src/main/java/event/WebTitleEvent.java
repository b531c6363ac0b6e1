/*
 * Immutable key and value that a web page posts to the screen that hosts it.
 */
package event;

/**
 * A key and value a web page sends to its screen; key "webTitle" carries the page title.
 */
public class WebTitleEvent {

    /**
     * Both fields are final and set only in the constructor, so an event cannot change after it is
     * posted.
     */
    private final String key;
    private final String value;

    public WebTitleEvent(String key, String value) {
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
