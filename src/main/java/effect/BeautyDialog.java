/*
 * Builds its whole view tree in code and keeps a single panel host, swapping the three option
 * layouts into it as tabs change. The option layouts get this dialog as their change listener.
 * onEffectChanged then rereads the open tab's selected key from BeautySettings to set the
 * intensity bar, and user drags are written back there. currentTab decides which selection
 * getSelectedKey, updateSeekBar and resetCurrentTab act on.
 */
package effect;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorvotro.xmanager.effect.adapter.EffectBeautyLayout;
import com.dorvotro.xmanager.effect.adapter.EffectFilterLayout;
import com.dorvotro.xmanager.effect.adapter.EffectPaletteLayout;

import java.util.Map;

/**
 * Bottom panel of the live room's beauty button: tabs for beauty, filter and palette, the option
 * panel of the open tab, an intensity bar for its selected option and a reset button. Options and
 * intensities are kept in BeautySettings, so reopening the panel shows the earlier choices.
 */
public class BeautyDialog extends Dialog implements OnEffectChangeListener, SeekBar.OnSeekBarChangeListener {
    /**
     * These are indexes into tabs and values of currentTab; the label order in the constructor
     * follows these numbers.
     */
    public static final int TAB_BEAUTY = 0;
    public static final int TAB_FILTER = 1;
    public static final int TAB_PALETTE = 2;

    public final EffectBeautyLayout beautyLayout;
    public final EffectFilterLayout filterLayout;
    public final EffectPaletteLayout paletteLayout;
    public final FrameLayout panelContainer;
    public final SeekBar seekBar;
    public final TextView valueText;
    public final TextView[] tabs = new TextView[3];
    /**
     * Starts at -1 so that the constructor's showTab(TAB_BEAUTY) is not skipped as already shown.
     */
    public int currentTab = -1;

    public BeautyDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Each layout receives this dialog as its OnEffectChangeListener.
        beautyLayout = new EffectBeautyLayout(activity, this);
        filterLayout = new EffectFilterLayout(activity, this);
        paletteLayout = new EffectPaletteLayout(activity, this);

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xCC000000);
        int pad = dp(12);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout seekRow = new LinearLayout(activity);
        seekRow.setGravity(Gravity.CENTER_VERTICAL);
        seekBar = new SeekBar(activity);
        // 100 steps, so progress maps to intensity in hundredths, e.g. 42 means 0.42.
        seekBar.setMax(100);
        seekBar.setOnSeekBarChangeListener(this);
        // Zero width with weight 1 lets the bar take the row width left after the 40 dp value
        // label.
        seekRow.addView(seekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        valueText = text(activity, "0");
        seekRow.addView(valueText, new LinearLayout.LayoutParams(dp(40), ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(seekRow);

        // The option panel scrolls sideways when a layout is wider than the dialog.
        HorizontalScrollView scroll = new HorizontalScrollView(activity);
        panelContainer = new FrameLayout(activity);
        scroll.addView(panelContainer);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout tabRow = new LinearLayout(activity);
        String[] names = {"美颜", "滤镜", "调色"};
        for (int i = 0; i < names.length; i++) {
            // Copied into a final local so that each click listener opens its own tab index.
            final int tab = i;
            tabs[i] = text(activity, names[i]);
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(tab);
                }
            });
            // The three tab labels and the reset label share the row in equal quarters, each 44 dp
            // high.
            tabRow.addView(tabs[i], new LinearLayout.LayoutParams(0, dp(44), 1));
        }
        TextView reset = text(activity, "重置");
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetCurrentTab();
            }
        });
        tabRow.addView(reset, new LinearLayout.LayoutParams(0, dp(44), 1));
        root.addView(tabRow);

        setContentView(root);
        Window window = getWindow();
        // A transparent window background, bottom gravity and full width make the dark root panel
        // sit as a strip across the bottom of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Opens on the beauty tab, which also sets the bar from the stored selection.
        showTab(TAB_BEAUTY);
    }

    /**
     * The key an option view id stands for, or null for ids not in the map.
     */
    public static String valueForKey(Map<Integer, String> keys, int id) {
        return keys.get(id);
    }

    /**
     * The view id whose key is value, or View.NO_ID when none has it.
     */
    public static int keyForValue(Map<Integer, String> keys, String value) {
        // Linear search over the entries; when several ids map to value, the first one the map
        // iterates is returned.
        for (Map.Entry<Integer, String> entry : keys.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return View.NO_ID;
    }

    public void showTab(int tab) {
        // Reselecting the open tab does nothing, so the panel is not rebuilt.
        if (tab == currentTab) {
            return;
        }
        currentTab = tab;
        // The three layouts are built once and reused, so a detached one is attached again
        // unchanged on the next switch.
        panelContainer.removeAllViews();
        // Any index other than TAB_FILTER or TAB_PALETTE shows the beauty panel.
        panelContainer.addView(tab == TAB_FILTER ? filterLayout : tab == TAB_PALETTE ? paletteLayout : beautyLayout);
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(i == tab ? Color.WHITE : Color.GRAY);
        }
        updateSeekBar();
    }

    public void resetCurrentTab() {
        // Only the open tab's options are reset; the bar is then reread from BeautySettings for
        // whatever is selected afterwards.
        if (currentTab == TAB_FILTER) {
            filterLayout.resetDefaults();
        } else if (currentTab == TAB_PALETTE) {
            paletteLayout.resetDefaults();
        } else {
            beautyLayout.resetDefaults();
        }
        updateSeekBar();
    }

    /**
     * The key of the open tab's selected option; "" when cancel is selected.
     */
    public String getSelectedKey() {
        BeautySettings settings = BeautySettings.getInstance();
        if (currentTab == TAB_FILTER) {
            return settings.getSelectedFilter();
        } else if (currentTab == TAB_PALETTE) {
            return settings.getSelectedPalette();
        }
        return settings.getSelectedBeauty();
    }

    /**
     * Shows the selected option's intensity; with cancel selected the bar is off at 0.
     */
    public void updateSeekBar() {
        String key = getSelectedKey();
        // The stored intensity, 0 to 1, is multiplied by 100 and truncated, e.g. 0.5 shows 50; a
        // key with no stored value counts as 0.
        int percent = key.isEmpty() ? 0 : (int) (BeautySettings.getInstance().getIntensity(key, 0f) * 100);
        seekBar.setEnabled(!key.isEmpty());
        // setProgress calls onProgressChanged with fromUser false, so the value is shown but not
        // written back.
        seekBar.setProgress(percent);
        valueText.setText(String.valueOf(percent));
    }

    @Override
    public void onEffectChanged(View v, View last) {
        updateSeekBar();
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // The label follows every change, both user drags and setProgress.
        valueText.setText(String.valueOf(progress));
        String key = getSelectedKey();
        // Only drags store a value. The key is read afresh, so the write goes to the current
        // selection, e.g. progress 42 stores 0.42.
        if (fromUser && !key.isEmpty()) {
            BeautySettings.getInstance().setIntensity(key, progress / 100f);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }

    public TextView text(Activity activity, String text) {
        // White, centred text, used for the value label, the tabs and reset.
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    public int dp(float value) {
        // Adds 0.5 before truncating, to round to the nearest pixel, e.g. 44 dp at density 2.625
        // is 115.5, which gives 116.
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }
}
