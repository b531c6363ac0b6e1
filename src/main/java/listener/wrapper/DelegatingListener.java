/*
 * Implements g and keeps a replaceable g in delegate, assigned through setDelegate.
 */
package listener.wrapper;

import l9.g;

public class DelegatingListener implements g {
    public g delegate;

    public void setDelegate(g delegate) {
        this.delegate = delegate;
    }
}
