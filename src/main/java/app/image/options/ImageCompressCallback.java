package app.image.options;

/**
 * Callback kept by ImageCompressOptions. Nothing compresses through those options yet, so it
 * declares no callback method.
 */
public interface ImageCompressCallback {
}
