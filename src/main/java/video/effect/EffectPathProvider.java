package video.effect;

/**
 * Supplies the file locations for models, filters, stickers, the license and compose resources.
 */
public interface EffectPathProvider {
    String getModelPath();
    String getFilterPath();
    String getStickerPath();
    String getLicensePath();
    String getComposePath();
}
