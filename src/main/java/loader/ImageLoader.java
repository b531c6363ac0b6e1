/*
 * Single-method contract for image loading, which AppImageLoader implements with Glide.
 */
package loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Loads an image from a URL or a local path into an ImageView.
 */
public interface ImageLoader {

    void loadImage(Context context, String url, ImageView imageView);
}
