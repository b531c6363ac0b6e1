/*
 * Checks the beauty and filter panels of BeautyDialog, whose choices are kept in the
 * BeautySettings instance. Tests click the panels' views and call the dialog's seek bar listener
 * directly. They then read the panel's selected id, its intensity for a given id and the dialog's
 * seek bar, to show how selection, bar and stored values follow each other.
 */
package com.dorvotro.xmanager.effect.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dorvotro.xmanager.R;

import effect.BeautyDialog;
import effect.BeautySettings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EffectPanelsTest {

    @After
    public void tearDown() {
        // BeautySettings is one shared instance that outlives each test, so without these resets
        // one test's choices would change the defaults the next test asserts.
        BeautySettings.getInstance().resetBeauty();
        BeautySettings.getInstance().resetFilter();
        BeautySettings.getInstance().resetPalette();
    }

    @Test
    public void selectingABeautyAndMovingTheBarChangesItsIntensity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BeautyDialog dialog = new BeautyDialog(activity);
        EffectBeautyLayout panel = dialog.beautyLayout;
        // A new dialog starts with cancel selected, which keeps the seek bar disabled until a
        // beauty is picked.
        assertEquals(R.id.cancel, panel.getSelectedId());
        assertFalse(dialog.seekBar.isEnabled());

        panel.findViewById(R.id.whiten).performClick();
        assertEquals(R.id.whiten, panel.getSelectedId());
        // Each beauty has its own starting intensity (whiten 35, smooth 50, and sharp 70 after
        // reset), and the bar shows the selected one's.
        assertEquals(35, panel.getIntensity(R.id.whiten));
        assertEquals(35, dialog.seekBar.getProgress());

        // Calls the listener as if the user dragged to 80 (fromUser true). The value goes only to
        // the selected beauty.
        dialog.onProgressChanged(dialog.seekBar, 80, true);
        assertEquals(80, panel.getIntensity(R.id.whiten));

        // Switching to smooth moves the bar to smooth's 50 while whiten keeps the 80 set above, so
        // intensities are kept per beauty.
        panel.findViewById(R.id.smooth).performClick();
        assertEquals(50, dialog.seekBar.getProgress());
        assertEquals(80, panel.getIntensity(R.id.whiten));

        // Cancel clears every beauty, so whiten now reads 0 instead of 80, and the bar is disabled
        // again.
        panel.findViewById(R.id.cancel).performClick();
        assertEquals(R.id.cancel, panel.getSelectedId());
        assertEquals(0, panel.getIntensity(R.id.whiten));
        assertFalse(dialog.seekBar.isEnabled());
    }

    @Test
    public void resetSelectsTheDefaultBeautiesAndTheEyeLast() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built directly, without a dialog, so resetDefaults is checked on the panel alone.
        EffectBeautyLayout panel = new EffectBeautyLayout(activity, null);
        panel.resetDefaults();
        // Reset applies the default beauties in turn with the eye deform last, so the eye deform
        // is the one left selected.
        assertEquals(R.id.internal_deform_eye, panel.getSelectedId());
        for (int id : new int[]{R.id.smooth, R.id.whiten, R.id.sharp, R.id.internal_deform_overall}) {
            // beautyKeys maps a view id to the key that BeautySettings stores that beauty under.
            assertTrue(BeautySettings.getInstance().contains(EffectBeautyLayout.beautyKeys.get(id)));
        }
        assertEquals(70, panel.getIntensity(R.id.sharp));
    }

    @Test
    public void oneFilterAtATimeAndCancelTurnsFiltersOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BeautyDialog dialog = new BeautyDialog(activity);
        // Switches the dialog to its filter tab before the filter panel is used.
        dialog.showTab(BeautyDialog.TAB_FILTER);
        EffectFilterLayout panel = dialog.filterLayout;
        panel.findViewById(R.id.Filter_01_38).performClick();
        // The second filter replaces the first instead of adding to it, and the bar then shows 80.
        panel.findViewById(R.id.Filter_25_Po3).performClick();
        assertEquals(R.id.Filter_25_Po3, panel.getSelectedId());
        assertEquals(80, dialog.seekBar.getProgress());
        panel.findViewById(R.id.cancel).performClick();
        // Cancel clears the stored filter selection and reselects the cancel item.
        assertEquals("", BeautySettings.getInstance().getSelectedFilter());
        assertEquals(R.id.cancel, panel.getSelectedId());
    }
}
