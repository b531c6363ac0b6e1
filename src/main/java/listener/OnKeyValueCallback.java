/*
 * Callback contract that returns a key together with the value produced for it.
 */
package listener;

/**
 * Gives back one value for one key, e.g. a source and the file made from it.
 */
public interface OnKeyValueCallback {
    void onCallback(String key, String value);
}
