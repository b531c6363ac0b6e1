/*
 * A ForwardingKeyHandler that takes its next handler at construction; null is allowed.
 */
package listener.wrapper;

import l9.i;

public abstract class ForwardingHandler extends ForwardingKeyHandler {
    public ForwardingHandler(i next) {
        this.next = next;
    }
}
