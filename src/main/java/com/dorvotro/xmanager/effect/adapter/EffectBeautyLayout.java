/*
 * Shows a panel of beauty and reshape buttons and keeps their highlights and tints in step with
 * the selection and intensities stored in the shared BeautySettings instance. The static
 * beautyKeys map ties each button id to a settings key, and every conversion between ids and keys
 * goes through BeautyDialog using this map. setupViews draws the starting state from the stored
 * settings. onClick updates the settings and the button styles for one click and then tells the
 * listener. resetDefaults replays a fixed series of clicks.
 */
package com.dorvotro.xmanager.effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.dorvotro.xmanager.R;

import java.util.HashMap;
import java.util.Map;

import effect.BeautyDialog;
import effect.BeautySettings;
import effect.OnEffectChangeListener;

public class EffectBeautyLayout extends LinearLayout implements View.OnClickListener {
    public OnEffectChangeListener listener;
    /**
     * Static and shared by every instance; the cancel button is mapped as well, so the loops over
     * the entries also visit it and cast it to ImageView.
     */
    public static final HashMap<Integer, String> beautyKeys = new HashMap<>();

    static {
        beautyKeys.put(R.id.cancel, "");
        beautyKeys.put(R.id.whiten, "beauty_Android_lite:whiten");
        beautyKeys.put(R.id.smooth, "beauty_Android_lite:smooth");
        beautyKeys.put(R.id.sharp, "beauty_Android_lite:sharp");
        beautyKeys.put(R.id.internal_deform_overall, "reshape_lite:Internal_Deform_Overall");
        beautyKeys.put(R.id.internal_deform_face, "reshape_lite:Internal_Deform_Face");
        beautyKeys.put(R.id.internal_deform_cut_face, "reshape_lite:Internal_Deform_CutFace");
        beautyKeys.put(R.id.internal_deform_zoom_cheekbone, "reshape_lite:Internal_Deform_Zoom_Cheekbone");
        beautyKeys.put(R.id.internal_deform_zoom_jawbone, "reshape_lite:Internal_Deform_Zoom_Jawbone");
        beautyKeys.put(R.id.internal_deform_chin, "reshape_lite:Internal_Deform_Chin");
        beautyKeys.put(R.id.internal_deform_forehead, "reshape_lite:Internal_Deform_Forehead");
        beautyKeys.put(R.id.internal_deform_eye, "reshape_lite:Internal_Deform_Eye");
        beautyKeys.put(R.id.internal_deform_nose, "reshape_lite:Internal_Deform_Nose");
        beautyKeys.put(R.id.internal_deform_zoommouth, "reshape_lite:Internal_Deform_ZoomMouth");

        beautyKeys.put(R.id.beauty_4Items_BEF_BEAUTY_BRIGHTEN_EYE, "beauty_4Items:BEF_BEAUTY_BRIGHTEN_EYE");
        beautyKeys.put(R.id.beauty_4Items_BEF_BEAUTY_SMILES_FOLDS, "beauty_4Items:BEF_BEAUTY_SMILES_FOLDS");
        beautyKeys.put(R.id.beauty_4Items_BEF_BEAUTY_WHITEN_TEETH, "beauty_4Items:BEF_BEAUTY_WHITEN_TEETH");
        beautyKeys.put(R.id.beauty_4Items_BEF_BEAUTY_REMOVE_POUCH, "beauty_4Items:BEF_BEAUTY_REMOVE_POUCH");
    }

    public EffectBeautyLayout(Context context, OnEffectChangeListener listener) {
        super(context);
        this.listener = listener;
        setupViews();
    }

    /**
     * Returns the stored intensity for the button's key as a whole percentage, truncated by the
     * int cast; for example, 0.5 becomes 50, and an id whose key comes back null gives 0.
     */
    public int getIntensity(@IdRes int id) {
        final String key = BeautyDialog.valueForKey(beautyKeys, id);
        return key == null ? 0 : (int) (BeautySettings.getInstance().getIntensity(key, 0f) * 100);
    }


    public void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_effect_beauty, this, true);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.whiten).setOnClickListener(this);
        findViewById(R.id.smooth).setOnClickListener(this);
        findViewById(R.id.sharp).setOnClickListener(this);
        findViewById(R.id.internal_deform_overall).setOnClickListener(this);
        findViewById(R.id.internal_deform_face).setOnClickListener(this);
        findViewById(R.id.internal_deform_cut_face).setOnClickListener(this);
        findViewById(R.id.internal_deform_zoom_cheekbone).setOnClickListener(this);
        findViewById(R.id.internal_deform_zoom_jawbone).setOnClickListener(this);
        findViewById(R.id.internal_deform_chin).setOnClickListener(this);
        findViewById(R.id.internal_deform_forehead).setOnClickListener(this);
        findViewById(R.id.internal_deform_eye).setOnClickListener(this);
        findViewById(R.id.internal_deform_nose).setOnClickListener(this);
        findViewById(R.id.internal_deform_zoommouth).setOnClickListener(this);
        findViewById(R.id.beauty_4Items_BEF_BEAUTY_BRIGHTEN_EYE).setOnClickListener(this);
        findViewById(R.id.beauty_4Items_BEF_BEAUTY_SMILES_FOLDS).setOnClickListener(this);
        findViewById(R.id.beauty_4Items_BEF_BEAUTY_WHITEN_TEETH).setOnClickListener(this);
        findViewById(R.id.beauty_4Items_BEF_BEAUTY_REMOVE_POUCH).setOnClickListener(this);
        // With cancel selected, only cancel is highlighted. Otherwise a button is marked only when
        // the settings contain its key and its intensity differs from that key's default: the
        // selected button gets the selected background and the others get the effect_icon_normal
        // tint.
        if (getSelectedId() == R.id.cancel) {
            findViewById(R.id.cancel).setBackgroundResource(R.drawable.effect_btn_selected_bg);
        } else {
            for (Map.Entry<Integer, String> beautyKey : beautyKeys.entrySet()) {
                if (BeautySettings.getInstance().contains(beautyKey.getValue())) {
                    if (BeautySettings.getInstance().getIntensity(beautyKey.getValue(), 0f) != BeautySettings.getInstance().getDefaultIntensity(beautyKey.getValue())) {
                        if (beautyKey.getKey() == getSelectedId()) {
                            findViewById(beautyKey.getKey()).setBackgroundResource(R.drawable.effect_btn_selected_bg);
                        } else {
                            ((ImageView) findViewById(beautyKey.getKey())).setColorFilter(getContext().getResources().getColor(R.color.effect_icon_normal));
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the stored beauty settings and then clicks cancel, which removes every key and resets
     * all the buttons. It then clicks five items in turn. Each click runs through onClick, so it
     * restyles the button selected before it, stores the new choice and tells the listener.
     * internal_deform_eye is the last one clicked. If cancel is already selected, its click
     * returns at once.
     */
    public void resetDefaults() {
        BeautySettings.getInstance().resetBeauty();
        onClick(findViewById(R.id.cancel));
        onClick(findViewById(R.id.smooth));
        onClick(findViewById(R.id.whiten));
        onClick(findViewById(R.id.sharp));
        onClick(findViewById(R.id.internal_deform_overall));
        onClick(findViewById(R.id.internal_deform_eye));
    }

    /**
     * Turns the selected beauty stored in BeautySettings back into a button id through beautyKeys;
     * onClick and setupViews both treat this id as the currently selected button.
     */
    public int getSelectedId() {
        return BeautyDialog.keyForValue(beautyKeys, BeautySettings.getInstance().getSelectedBeauty());
    }

    @Override
    public void onClick(View v) {
        // Clicking the button that is already selected changes nothing, and the listener is not
        // told.
        View lastView = findViewById(getSelectedId());
        if (v == lastView) {
            return;
        }

        // Cancel removes the key of every entry, its own included, and resets every tint and
        // background; this branch never calls selectBeauty.
        if (v.getId() == R.id.cancel) {
            for (Map.Entry<Integer, String> beautyKey : beautyKeys.entrySet()) {
                BeautySettings.getInstance().removeBeauty(BeautyDialog.valueForKey(beautyKeys, beautyKey.getKey()));
                ((ImageView) findViewById(beautyKey.getKey())).setColorFilter(getContext().getColor(R.color.effect_icon_selected));
                findViewById(beautyKey.getKey()).setBackgroundResource(R.drawable.effect_btn_normal_bg);
            }
        } else {
            ((ImageView) v).setColorFilter(getContext().getColor(R.color.effect_icon_selected));
            // The previous button loses its selected background. Unless it is cancel, its tint
            // shows whether its stored intensity differs from the default, by the same test
            // setupViews uses.
            if (lastView.getId() == R.id.cancel) {
                ((ImageView) lastView).setColorFilter(getContext().getColor(R.color.effect_icon_selected));
                lastView.setBackgroundResource(R.drawable.effect_btn_normal_bg);
            } else {
                String key = BeautyDialog.valueForKey(beautyKeys, lastView.getId());
                if (BeautySettings.getInstance().getIntensity(key, 0f) != BeautySettings.getInstance().getDefaultIntensity(key)) {
                    ((ImageView) lastView).setColorFilter(getContext().getColor(R.color.effect_icon_normal));
                } else {
                    ((ImageView) lastView).setColorFilter(getContext().getColor(R.color.effect_icon_selected));
                }
                lastView.setBackgroundResource(R.drawable.effect_btn_normal_bg);
            }
            // Stores the clicked button's key through selectBeauty; getSelectedId reads the
            // selection back from the same BeautySettings instance.
            BeautySettings.getInstance().selectBeauty(BeautyDialog.valueForKey(beautyKeys, v.getId()));
        }
        // This runs after the cancel loop, so a cancel click still ends with cancel highlighted
        // even though the loop just reset its background.
        v.setBackgroundResource(R.drawable.effect_btn_selected_bg);

        // The listener gets the clicked view first and the previously selected view second.
        if (listener != null) {
            listener.onEffectChanged(v, lastView);
        }
    }
}
