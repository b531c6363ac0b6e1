/*
 * Callback that hands a single int result to its implementer.
 */
package app.callback;

public interface ResultListener {
    void onResult(int result);
}
