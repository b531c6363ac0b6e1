// Stand-in for the effect SDK's constants (not served by any registry).
package com.bytedance.labcv.effectsdk;

public class BytedEffectConstants {

    /**
     * Clockwise rotation of the input frame.
     */
    public enum Rotation {
        CLOCKWISE_ROTATE_0,
        CLOCKWISE_ROTATE_90,
        CLOCKWISE_ROTATE_180,
        CLOCKWISE_ROTATE_270
    }
}
