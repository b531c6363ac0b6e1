/*
 * Stand-in for an obfuscated key-handler interface of an outside keyboard library (not served by
 * any registry). listener.wrapper.ForwardingKeyHandler implements it and hands unhandled key events
 * on to the next handler.
 */
package l9;

import android.view.KeyEvent;

public interface i {
    void onUnhandledKeyEvent(h keyboard, KeyEvent event);
}
