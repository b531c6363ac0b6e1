/*
 * Declares the three effect requests a caller can make: sticker, filter and beauty.
 */
package video.effect;

public interface EffectControl {
    void setSticker(String name);
    void setFilter(String name, float strength);
    void setBeauty(String type, String path, float strength);
}
