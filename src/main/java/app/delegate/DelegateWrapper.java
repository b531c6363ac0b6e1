/*
 * Abstract DelegateBase whose constructor stores the wrapped Delegate in the inherited field.
 */
package app.delegate;

import app.core.Delegate;

public abstract class DelegateWrapper extends DelegateBase {

    public DelegateWrapper(Delegate delegate) {
        super.delegate = delegate;
    }

}
