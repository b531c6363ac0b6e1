/*
 * Lets the search report every candidate point to a listener as it is found.
 */
package pattern;

/**
 * Receives each candidate point while a frame is searched, e.g. to show it in the viewfinder.
 */
public interface PatternPointCallback {

    void onResult(PatternPoint point);
}
