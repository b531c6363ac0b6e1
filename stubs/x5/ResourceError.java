// Stand-in for the X5 browser SDK's resource error (app-named x5.*).
package x5;

public interface ResourceError {

    /**
     * Only the description is given; the SDK's resource error also gives an error code.
     */
    CharSequence getDescription();
}
