/*
 * Options holder for the image loader. Its constructor is private, so it can only be created
 * through the nested Builder.
 */
package loader;

/**
 * Options of the app's image loader. Built with Builder; there are none to set yet beyond the
 * defaults of the loader itself.
 */
public final class ImageLoaderConfig {

    private ImageLoaderConfig() {
    }

    public static final class Builder {

        /**
         * Every call returns a new config object.
         */
        public ImageLoaderConfig build() {
            return new ImageLoaderConfig();
        }
    }
}
