/*
 * Called with the picker's inflated layout so the caller can wire its own controls.
 */
package app.listener;

import android.view.View;

/**
 * Binds a picker's custom layout (its confirm and cancel buttons) once the picker has built it.
 */
public interface PickerAdapter {

    void bindView(View view);
}
