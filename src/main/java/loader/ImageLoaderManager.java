/*
 * Static holder for the app's single ImageLoader.
 */
package loader;

/**
 * Holds the app's one image loader, set once at startup.
 */
public final class ImageLoaderManager {

    private static ImageLoader loader;

    private ImageLoaderManager() {
    }

    /**
     * True once init has stored a loader that is not null.
     */
    public static boolean isInitialized() {
        return loader != null;
    }

    /**
     * A later call replaces the loader stored earlier.
     */
    public static synchronized void init(ImageLoader imageLoader, ImageLoaderConfig imageLoaderConfig) {
        loader = imageLoader;
    }
}
