/*
 * Holds the selection and intensity maps behind the beauty panel and forwards every change to the
 * effect engine. Beauty and reshape options share one map and one selected key; palettes have
 * another, and filters a third with a single enabled name. applyNode splits "node:key" into a
 * composer path and a parameter; applyFilter builds a file path. With no VideoEffectManager
 * running, both return silently and the maps wait for applyBeauty, applyReshape and applyFilter to
 * replay them.
 */
package effect;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import video.effect.VideoEffectManager;

/**
 * The beauty panel's state for the whole process: which beauty, filter and palette option each
 * panel has selected, and the intensity (0 to 1) of every option in use. Keys are those of the
 * panels in com.dorvotro.xmanager.effect.adapter: "node:key" for beauty, reshape and palette
 * options (e.g. "beauty_Android_lite:whiten"), the filter's name for filters, and "" for cancel.
 * <p>
 * Every change is handed on at once to the running VideoEffectManager, if there is one; the apply
 * methods hand on everything stored, for a manager created later.
 */
public class BeautySettings {
    /**
     * removeFilter(ENABLE_FILTER) turns filters off.
     */
    public static final String ENABLE_FILTER = "ENABLE_FILTER";
    /**
     * The starting intensity of any key that is neither a palette, beauty nor reshape key, that
     * is, a filter name.
     */
    public static final float DEFAULT_FILTER_INTENSITY = 0.8f;
    public static final float DEFAULT_PALETTE_INTENSITY = 0.5f;

    /**
     * Beauty and reshape options that start above 0 when selected; every other one starts at 0.
     */
    public static final Map<String, Float> DEFAULT_BEAUTY = new HashMap<>();

    static {
        DEFAULT_BEAUTY.put("beauty_Android_lite:whiten", 0.35f);
        DEFAULT_BEAUTY.put("beauty_Android_lite:smooth", 0.5f);
        DEFAULT_BEAUTY.put("beauty_Android_lite:sharp", 0.7f);
        DEFAULT_BEAUTY.put("reshape_lite:Internal_Deform_Overall", 0.35f);
        DEFAULT_BEAUTY.put("reshape_lite:Internal_Deform_Eye", 0.35f);
    }

    private static final BeautySettings INSTANCE = new BeautySettings();

    /**
     * Insertion-ordered, so the apply methods replay options in the order they came into use.
     */
    public final LinkedHashMap<String, Float> beauties = new LinkedHashMap<>();
    public final LinkedHashMap<String, Float> palettes = new LinkedHashMap<>();
    public final LinkedHashMap<String, Float> filters = new LinkedHashMap<>();
    public String selectedBeauty = "";
    public String selectedPalette = "";
    /**
     * The filter in use, "" for none.
     */
    public String enabledFilter = "";

    public static BeautySettings getInstance() {
        return INSTANCE;
    }

    public String getSelectedBeauty() {
        return selectedBeauty;
    }

    public String getSelectedPalette() {
        return selectedPalette;
    }

    public String getSelectedFilter() {
        return enabledFilter;
    }

    public boolean contains(String key) {
        return beauties.containsKey(key) || palettes.containsKey(key) || filters.containsKey(key);
    }

    /**
     * The stored intensity of key, or def when it is not in use.
     */
    public float getIntensity(String key, float def) {
        // Searched in the order beauties, palettes, filters; the first map holding key answers.
        Float value = beauties.get(key);
        if (value == null) {
            value = palettes.get(key);
        }
        if (value == null) {
            value = filters.get(key);
        }
        return value == null ? def : value;
    }

    /**
     * The intensity an option starts at when it is selected.
     */
    public float getDefaultIntensity(String key) {
        if (key == null || key.isEmpty()) {
            return 0f;
        }
        // Prefixes are checked in this order: a key starting with palette gives 0.5, and
        // "reshape_lite:Internal_Deform_Eye" gives 0.35. A beauty key missing from DEFAULT_BEAUTY
        // gives 0, and a filter name gives 0.8.
        if (key.startsWith("palette")) {
            return DEFAULT_PALETTE_INTENSITY;
        }
        if (key.startsWith("beauty") || key.startsWith("reshape")) {
            Float value = DEFAULT_BEAUTY.get(key);
            return value == null ? 0f : value;
        }
        return DEFAULT_FILTER_INTENSITY;
    }

    /**
     * Selects a beauty or reshape option; one not yet in use starts at its default intensity.
     */
    public void selectBeauty(String key) {
        selectedBeauty = key;
        // An option already in use keeps its stored intensity and is not handed on again; only the
        // selection changes. A key without a colon is stored, but applyNode skips it.
        if (!beauties.containsKey(key)) {
            beauties.put(key, getDefaultIntensity(key));
            applyNode(key, beauties.get(key));
        }
    }

    /**
     * Takes an option out of use, which sets its intensity in the effect to 0. Removing the
     * selected option selects cancel.
     */
    public void removeBeauty(String key) {
        if (key.equals(selectedBeauty)) {
            selectedBeauty = "";
        }
        // An option that was never in use sends nothing to the effect.
        if (beauties.remove(key) != null) {
            applyNode(key, 0f);
        }
    }

    public void resetBeauty() {
        // Every node is zeroed before the map is cleared; clearing first would leave the engine at
        // the old values.
        for (String key : beauties.keySet()) {
            applyNode(key, 0f);
        }
        beauties.clear();
        selectedBeauty = "";
    }

    public void selectPalette(String key) {
        selectedPalette = key;
        // Same rule as selectBeauty, for palette options.
        if (!palettes.containsKey(key)) {
            palettes.put(key, getDefaultIntensity(key));
            applyNode(key, palettes.get(key));
        }
    }

    public void removePalette(String key) {
        if (key.equals(selectedPalette)) {
            selectedPalette = "";
        }
        if (palettes.remove(key) != null) {
            applyNode(key, 0f);
        }
    }

    public void resetPalette() {
        for (String key : palettes.keySet()) {
            applyNode(key, 0f);
        }
        palettes.clear();
        selectedPalette = "";
    }

    /**
     * Puts filter name in use; only one filter is used at a time.
     */
    public void selectFilter(String name) {
        enabledFilter = name;
        if (!filters.containsKey(name)) {
            filters.put(name, getDefaultIntensity(name));
        }
        // Handed on every time, since enabledFilter changes even when the name was already stored.
        applyFilter();
    }

    /**
     * ENABLE_FILTER turns filters off; a filter's name drops its stored intensity.
     */
    public void removeFilter(String key) {
        if (ENABLE_FILTER.equals(key)) {
            enabledFilter = "";
            applyFilter();
        } else {
            // Removing a name leaves enabledFilter as it is and hands nothing on.
            filters.remove(key);
        }
    }

    public void resetFilter() {
        filters.clear();
        enabledFilter = "";
        applyFilter();
    }

    /**
     * Sets the intensity of an option in use and hands it on. Keys not in use are ignored.
     */
    public void setIntensity(String key, float intensity) {
        // Maps are tried in the same order as getIntensity, so a key present in two maps is
        // updated only in the first.
        if (beauties.containsKey(key)) {
            beauties.put(key, intensity);
            applyNode(key, intensity);
        } else if (palettes.containsKey(key)) {
            palettes.put(key, intensity);
            applyNode(key, intensity);
        } else if (filters.containsKey(key)) {
            filters.put(key, intensity);
            // A stored filter that is not the enabled one only keeps its value for when it is
            // selected.
            if (key.equals(getSelectedFilter())) {
                applyFilter();
            }
        }
    }

    /**
     * Hands the beauty options (not reshape) and the palette options in use to the effect.
     */
    public void applyBeauty() {
        for (Map.Entry<String, Float> entry : beauties.entrySet()) {
            // Reshape keys are left to applyReshape, so the two groups can be replayed separately.
            if (!entry.getKey().startsWith("reshape")) {
                applyNode(entry.getKey(), entry.getValue());
            }
        }
        for (Map.Entry<String, Float> entry : palettes.entrySet()) {
            applyNode(entry.getKey(), entry.getValue());
        }
    }

    public void applyReshape() {
        for (Map.Entry<String, Float> entry : beauties.entrySet()) {
            if (entry.getKey().startsWith("reshape")) {
                applyNode(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Hands the filter in use and its intensity to the effect; with none, an empty filter.
     */
    public void applyFilter() {
        VideoEffectManager manager = VideoEffectManager.current();
        // Without a running manager nothing is handed on; the stored state waits for a later
        // applyFilter.
        if (manager == null) {
            return;
        }
        String name = getSelectedFilter();
        if (name.isEmpty()) {
            manager.setFilter("", 0f);
        } else {
            // The file is filterPath/name, with the filter's stored intensity, or 0 if none is
            // stored.
            manager.setFilter(new File(manager.paths.getFilterPath(), name).getPath(), getIntensity(name, 0f));
        }
    }

    /**
     * "node:key" becomes composer node composePath/node with key set to intensity. Keys without a
     * node (cancel) are skipped.
     */
    public void applyNode(String key, float intensity) {
        VideoEffectManager manager = VideoEffectManager.current();
        int colon = key.indexOf(':');
        // colon is -1 for a key without one and 0 for a key starting with one; both have no node
        // name and are skipped.
        if (manager == null || colon <= 0) {
            return;
        }
        // E.g. "beauty_Android_lite:whiten" at 0.35 sets key whiten to 0.35 on
        // composePath/beauty_Android_lite.
        String node = new File(manager.paths.getComposePath(), key.substring(0, colon)).getPath();
        manager.setBeauty(node, key.substring(colon + 1), intensity);
    }
}
