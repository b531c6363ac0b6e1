/*
 * Abstract Delegate implementation that keeps another Delegate in a public field for subclasses.
 */
package app.delegate;

import app.core.Delegate;

public abstract class DelegateBase implements Delegate {

    public Delegate delegate;

}
