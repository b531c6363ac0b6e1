// Stand-in for the live SDK's video processor hook (not served by any registry).
package com.pandora.ttsdk;

/**
 * Something that hands each captured frame to a Processer.
 */
public interface IVideoProcesser {

    /**
     * Renders one frame from texture into outTexture; false when it did not.
     */
    interface Processer {
        boolean process(int texture, float[] matrix, int width, int height, int outTexture, float[] outTransform, long timestamp);
    }

    void setProcessor(Processer processer);
}
