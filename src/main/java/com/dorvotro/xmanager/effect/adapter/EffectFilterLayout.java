/*
 * Shows a panel of filter buttons and moves a single highlight to match the filter selected in the
 * shared BeautySettings instance. The static filterKeys map ties each button id to its filter key,
 * and BeautyDialog converts between ids and keys through it. setupViews highlights the stored
 * selection. onClick moves the highlight and stores the new choice, then tells the listener.
 * resetDefaults clears the stored filter and clicks cancel. Unlike the beauty and palette panels,
 * this code changes no icon tints.
 */
package com.dorvotro.xmanager.effect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.IdRes;

import com.dorvotro.xmanager.R;

import java.util.HashMap;

import effect.BeautyDialog;
import effect.BeautySettings;
import effect.OnEffectChangeListener;

public class EffectFilterLayout extends LinearLayout implements View.OnClickListener {
    public OnEffectChangeListener listener;
    /**
     * Static and shared by every instance; it holds every filter button plus cancel, and a
     * button's value here is what selectFilter receives when that button is clicked.
     */
    public static final HashMap<Integer, String> filterKeys = new HashMap<>();

    static {
        filterKeys.put(R.id.cancel, "");
        filterKeys.put(R.id.Filter_25_Po3, "Filter_25_Po3");
        filterKeys.put(R.id.Filter_48_4001, "Filter_48_4001");
        filterKeys.put(R.id.Filter_24_Po2, "Filter_24_Po2");
        filterKeys.put(R.id.Filter_50_4003, "Filter_50_4003");
        filterKeys.put(R.id.Filter_01_38, "Filter_01_38");
        filterKeys.put(R.id.Filter_49_4002, "Filter_49_4002");
        filterKeys.put(R.id.Filter_23_Po1, "Filter_23_Po1");
        filterKeys.put(R.id.Filter_38_F1, "Filter_38_F1");
        filterKeys.put(R.id.Filter_28_Po6, "Filter_28_Po6");
        filterKeys.put(R.id.Filter_53_4006, "Filter_53_4006");
        filterKeys.put(R.id.Filter_32_Po10, "Filter_32_Po10");
        filterKeys.put(R.id.Filter_36_L4, "Filter_36_L4");
        filterKeys.put(R.id.Filter_51_4004, "Filter_51_4004");
        filterKeys.put(R.id.Filter_30_Po8, "Filter_30_Po8");
        filterKeys.put(R.id.Filter_10_11, "Filter_10_11");
        filterKeys.put(R.id.Filter_05_10, "Filter_05_10");
        filterKeys.put(R.id.Filter_07_06, "Filter_07_06");
        filterKeys.put(R.id.Filter_11_09, "Filter_11_09");
        filterKeys.put(R.id.Filter_03_20, "Filter_03_20");
        filterKeys.put(R.id.Filter_55_4008, "Filter_55_4008");
    }

    public EffectFilterLayout(Context context, OnEffectChangeListener listener) {
        super(context);
        this.listener = listener;
        setupViews();
    }

    /**
     * Same scaling as the other panels: the stored intensity times 100, truncated, so 0.5 gives
     * 50, and a null key gives 0.
     */
    public int getIntensity(@IdRes int id) {
        final String key = BeautyDialog.valueForKey(filterKeys, id);
        return key == null ? 0 : (int) (BeautySettings.getInstance().getIntensity(key, 0f) * 100);
    }

    public void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_effect_filter, this, true);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.Filter_25_Po3).setOnClickListener(this);
        findViewById(R.id.Filter_48_4001).setOnClickListener(this);
        findViewById(R.id.Filter_24_Po2).setOnClickListener(this);
        findViewById(R.id.Filter_50_4003).setOnClickListener(this);
        findViewById(R.id.Filter_01_38).setOnClickListener(this);
        findViewById(R.id.Filter_49_4002).setOnClickListener(this);
        findViewById(R.id.Filter_23_Po1).setOnClickListener(this);
        findViewById(R.id.Filter_38_F1).setOnClickListener(this);
        findViewById(R.id.Filter_28_Po6).setOnClickListener(this);
        findViewById(R.id.Filter_53_4006).setOnClickListener(this);
        findViewById(R.id.Filter_32_Po10).setOnClickListener(this);
        findViewById(R.id.Filter_36_L4).setOnClickListener(this);
        findViewById(R.id.Filter_51_4004).setOnClickListener(this);
        findViewById(R.id.Filter_30_Po8).setOnClickListener(this);
        findViewById(R.id.Filter_10_11).setOnClickListener(this);
        findViewById(R.id.Filter_05_10).setOnClickListener(this);
        findViewById(R.id.Filter_07_06).setOnClickListener(this);
        findViewById(R.id.Filter_03_20).setOnClickListener(this);
        findViewById(R.id.Filter_11_09).setOnClickListener(this);
        findViewById(R.id.Filter_55_4008).setOnClickListener(this);

        // Cancel and the filter buttons use different selected backgrounds: effect_btn_selected_bg
        // for cancel and effect_selected_rec_bg for a filter, matching onClick.
        if (getSelectedId() == R.id.cancel) {
            findViewById(R.id.cancel).setBackgroundResource(R.drawable.effect_btn_selected_bg);
        } else {
            findViewById(getSelectedId()).setBackgroundResource(R.drawable.effect_selected_rec_bg);
        }
    }

    /**
     * Clears the stored filter state and then clicks cancel, so the highlight and the listener
     * follow. If cancel is already the selected button, that click returns at once and the
     * listener hears nothing.
     */
    public void resetDefaults() {
        BeautySettings.getInstance().resetFilter();
        onClick(findViewById(R.id.cancel));
    }

    public int getSelectedId() {
        return BeautyDialog.keyForValue(filterKeys, BeautySettings.getInstance().getSelectedFilter());
    }


    @Override
    public void onClick(View v) {

        // The previous button is found from the stored selection before anything changes; clicking
        // it again returns without telling the listener.
        View lastView = findViewById(getSelectedId());
        if (v == lastView) {
            return;
        }

        // Cancel removes the filter under the fixed ENABLE_FILTER key rather than a filterKeys
        // value; any other button stores its own key as the selected filter.
        if (v.getId() == R.id.cancel) {
            v.setBackgroundResource(R.drawable.effect_btn_selected_bg);
            BeautySettings.getInstance().removeFilter("ENABLE_FILTER");
        } else {
            v.setBackgroundResource(R.drawable.effect_selected_rec_bg);
            BeautySettings.getInstance().selectFilter(BeautyDialog.valueForKey(filterKeys, v.getId()));
        }
        // The early return guarantees that v and lastView are different views, so resetting
        // lastView here never undoes the highlight just given to v.
        lastView.setBackgroundResource(R.drawable.effect_btn_normal_bg);

        // The listener gets the clicked view first and the previous one second.
        if (listener != null) {
            listener.onEffectChanged(v, lastView);
        }
    }
}
