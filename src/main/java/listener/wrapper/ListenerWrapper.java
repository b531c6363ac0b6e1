/*
 * A DelegatingListener whose delegate is assigned once, through the constructor.
 */
package listener.wrapper;

import l9.g;

public abstract class ListenerWrapper extends DelegatingListener {
    public ListenerWrapper(g delegate) {
        setDelegate(delegate);
    }
}
