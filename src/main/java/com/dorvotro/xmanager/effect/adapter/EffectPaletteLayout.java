/*
 * Shows a panel of palette adjustment buttons and keeps their highlights and tints in step with
 * the state in the shared BeautySettings instance, following the same scheme as the beauty panel.
 * The static paletteKeys map ties each button id to a settings key, and BeautyDialog converts
 * between ids and keys through it. setupViews draws the stored state. onClick either stores a new
 * selection or clears every key on cancel, then tells the listener. resetDefaults clears the
 * stored palette and clicks cancel.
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

public class EffectPaletteLayout extends LinearLayout implements View.OnClickListener {
    public OnEffectChangeListener listener;
    /**
     * Each button has its own full key, even where two keys share the part before the colon.
     * Cancel is included, so the loops over the entries also visit it.
     */
    public static final HashMap<Integer, String> paletteKeys = new HashMap<>();

    static {
        paletteKeys.put(R.id.cancel, "");
        paletteKeys.put(R.id.Intensity_Temperature, "palette/color:Intensity_Temperature");
        paletteKeys.put(R.id.Intensity_Hue, "palette/light:Intensity_Hue");
        paletteKeys.put(R.id.Intensity_Contrast, "palette/contrast:Intensity_Contrast");
        paletteKeys.put(R.id.Intensity_Light, "palette/light:Intensity_Light");
        paletteKeys.put(R.id.Intensity_Saturation, "palette/color:Intensity_Saturation");
    }

    public EffectPaletteLayout(Context context, OnEffectChangeListener listener) {
        super(context);
        this.listener = listener;
        setupViews();
    }

    /**
     * The stored intensity times 100, truncated by the cast, so 0.5 gives 50; a null key gives 0.
     */
    public int getIntensity(@IdRes int id) {
        final String key = BeautyDialog.valueForKey(paletteKeys, id);
        return key == null ? 0 : (int) (BeautySettings.getInstance().getIntensity(key, 0f) * 100);
    }


    public void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_effect_palette, this, true);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.Intensity_Temperature).setOnClickListener(this);
        findViewById(R.id.Intensity_Hue).setOnClickListener(this);
        findViewById(R.id.Intensity_Contrast).setOnClickListener(this);
        findViewById(R.id.Intensity_Light).setOnClickListener(this);
        findViewById(R.id.Intensity_Saturation).setOnClickListener(this);
        // Read once and reused inside the loop, where each entry's id is compared with it.
        int selectedId = getSelectedId();
        if (selectedId == R.id.cancel)
            findViewById(R.id.cancel).setBackgroundResource(R.drawable.effect_btn_selected_bg);
        else{
            // Only entries that are present in the settings and have a non-default intensity are
            // marked: the selected one by its background, the others by the effect_icon_normal
            // tint. Untouched buttons keep the look they have in the layout.
            for (Map.Entry<Integer, String> paletteKey : paletteKeys.entrySet()) {
                if (BeautySettings.getInstance().contains(paletteKey.getValue())) {
                    if (BeautySettings.getInstance().getIntensity(paletteKey.getValue(), 0f) != BeautySettings.getInstance().getDefaultIntensity(paletteKey.getValue())) {
                        if (paletteKey.getKey() == selectedId) {
                            findViewById(paletteKey.getKey()).setBackgroundResource(R.drawable.effect_btn_selected_bg);
                        } else {
                            ((ImageView) findViewById(paletteKey.getKey())).setColorFilter(getContext().getResources().getColor(R.color.effect_icon_normal));
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the stored palette, then clicks cancel to reset every button and tell the listener;
     * if cancel is already selected, that click returns at once.
     */
    public void resetDefaults() {
        BeautySettings.getInstance().resetPalette();
        onClick(findViewById(R.id.cancel));
    }

    public int getSelectedId() {
        return BeautyDialog.keyForValue(paletteKeys, BeautySettings.getInstance().getSelectedPalette());
    }

    @Override
    public void onClick(View v) {
        // The previous button comes from the stored selection; clicking it again returns without
        // telling the listener.
        View lastView = findViewById(getSelectedId());
        if (v == lastView) {
            return;
        }
        // Cancel removes every entry's key, its own included, and resets every tint and
        // background; this branch selects no new palette.
        if (v.getId() == R.id.cancel) {
            for (Map.Entry<Integer, String> paletteKey : paletteKeys.entrySet()) {
                BeautySettings.getInstance().removePalette(BeautyDialog.valueForKey(paletteKeys, paletteKey.getKey()));
                ((ImageView) findViewById(paletteKey.getKey())).setColorFilter(getContext().getColor(R.color.effect_icon_selected));
                findViewById(paletteKey.getKey()).setBackgroundResource(R.drawable.effect_btn_normal_bg);
            }
        } else {
            ((ImageView) v).setColorFilter(getContext().getColor(R.color.effect_icon_selected));
            // The previous button loses its highlight. Unless it is cancel, its tint shows whether
            // its stored intensity differs from the default.
            if (lastView.getId() == R.id.cancel) {
                ((ImageView) lastView).setColorFilter(getContext().getColor(R.color.effect_icon_selected));
                lastView.setBackgroundResource(R.drawable.effect_btn_normal_bg);
            } else {
                String key = BeautyDialog.valueForKey(paletteKeys, lastView.getId());
                if (BeautySettings.getInstance().getIntensity(key, 0f) != BeautySettings.getInstance().getDefaultIntensity(key)) {
                    ((ImageView) lastView).setColorFilter(getContext().getColor(R.color.effect_icon_normal));
                } else {
                    ((ImageView) lastView).setColorFilter(getContext().getColor(R.color.effect_icon_selected));
                }
                lastView.setBackgroundResource(R.drawable.effect_btn_normal_bg);
            }
            // Stores the clicked button's key through selectPalette; getSelectedId reads the
            // selection back from the same BeautySettings instance.
            BeautySettings.getInstance().selectPalette(BeautyDialog.valueForKey(paletteKeys, v.getId()));
        }
        // This runs after the cancel loop, so a cancel click still ends with cancel highlighted.
        v.setBackgroundResource(R.drawable.effect_btn_selected_bg);

        // The listener gets the clicked view first and the previously selected view second.
        if (listener != null) {
            listener.onEffectChanged(v, lastView);
        }
    }
}
