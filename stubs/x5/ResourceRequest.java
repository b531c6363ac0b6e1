// Stand-in for the X5 browser SDK's resource request (app-named x5.*).
package x5;

/**
 * Gives only the main-frame flag; the SDK's request also gives the url, method and headers.
 */
public interface ResourceRequest {

    /** Whether the failed request was the page itself rather than one of its parts. */
    boolean isForMainFrame();
}
