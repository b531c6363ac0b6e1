// Stand-in for the effect SDK's render handle (obfuscated package kept as the code names it; not
// served by any registry). init() asks the licence provider first and fails when it refuses; the
// stand-in has no renderer, so it never draws a frame.
package rb;

import android.content.Context;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.dorvotro.xmanager.effect.ttsdkinner.effect.core.license.EffectLicenseProvider;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Beauty composer nodes, filter and sticker of one effect chain. Until init() has returned 0,
 * and after destroy(), every call is refused.
 */
public class EffectHandle {
    /** The licence was refused; used when the provider gives no code of its own. */
    public static final int BEF_RESULT_INVALID_LICENSE = -114;

    private final Context context;
    private final EffectResourceFinder finder;
    private final EffectLicenseProvider license;
    private final Map<String, Map<String, Float>> composerNodes = new LinkedHashMap<>();
    private String filter;
    private float filterIntensity;
    private String sticker;
    private boolean initialized;

    public EffectHandle(Context context, EffectResourceFinder finder, EffectLicenseProvider license) {
        this.context = context;
        this.finder = finder;
        this.license = license;
    }

    /**
     * 0 on success, else an error code.
     */
    public int init() {
        if (!license.checkLicenseResult(license.getLicensePath())) {
            int code = license.getLastErrorCode();
            return code != 0 ? code : BEF_RESULT_INVALID_LICENSE;
        }
        initialized = true;
        return 0;
    }

    /**
     * Renders texture into outTexture. The stand-in draws nothing, so it always reports the frame
     * as not processed.
     */
    public boolean process(int texture, int outTexture, int width, int height, BytedEffectConstants.Rotation rotation, long timestamp) {
        return false;
    }

    /**
     * Replaces the composer nodes; an empty array clears them.
     */
    public boolean setComposeNodes(String[] nodes) {
        if (!initialized) {
            return false;
        }
        composerNodes.clear();
        return appendComposeNodes(nodes);
    }

    public boolean appendComposeNodes(String[] nodes) {
        if (!initialized) {
            return false;
        }
        for (String node : nodes) {
            if (!composerNodes.containsKey(node)) {
                composerNodes.put(node, new HashMap<String, Float>());
            }
        }
        return true;
    }

    /**
     * Sets one key of a node already appended.
     */
    public boolean updateComposeNode(String node, String key, float value) {
        if (!initialized || !composerNodes.containsKey(node)) {
            return false;
        }
        composerNodes.get(node).put(key, value);
        return true;
    }

    public boolean setFilter(String path) {
        if (!initialized) {
            return false;
        }
        filter = path;
        return true;
    }

    public boolean updateFilterIntensity(float intensity) {
        if (!initialized) {
            return false;
        }
        filterIntensity = intensity;
        return true;
    }

    public boolean setSticker(String path) {
        if (!initialized) {
            return false;
        }
        sticker = path;
        return true;
    }

    public void destroy() {
        initialized = false;
        composerNodes.clear();
        filter = null;
        sticker = null;
    }
}
