/*
 * Stand-in for an obfuscated keyboard type of an outside keyboard library (not served by any
 * registry): the keyboard a key event comes from, passed through listener.wrapper.ForwardingKeyHandler.
 */
package l9;

public interface h {
}
