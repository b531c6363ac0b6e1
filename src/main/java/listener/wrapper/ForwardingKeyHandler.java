/*
 * An i implementation that ignores state updates. It passes unhandled key events on to next, and
 * drops them when next is null.
 */
package listener.wrapper;

import android.graphics.Bitmap;
import android.view.KeyEvent;

import l9.h;
import l9.i;

public abstract class ForwardingKeyHandler implements i {
    public i next;

    public void onStateUpdate(h keyboard, int col, int row, String str, Bitmap bmp) {
    }

    @Override
    public void onUnhandledKeyEvent(h keyboard, KeyEvent event) {
        if (next != null)
            next.onUnhandledKeyEvent(keyboard, event);
    }
}
