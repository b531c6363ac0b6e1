package app.core;

/**
 * Marks a delegate that DelegateBase wraps and hands work on to.
 */
public interface Delegate {
}
