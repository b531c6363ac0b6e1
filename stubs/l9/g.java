/*
 * Stand-in for an obfuscated listener type of an outside keyboard library (not served by any
 * registry). listener.wrapper.DelegatingListener implements it and holds another one as its
 * delegate; it declares no methods.
 */
package l9;

public interface g {
}
