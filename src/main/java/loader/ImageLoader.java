package loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * The image engine the picture selector loads its thumbnails with (app.common.GlideImageLoader
 * is the app's). It is given to the selector with setImageEngine and kept in
 * PictureSelectionConfig.imageLoader.
 */
public interface ImageLoader {
    /**
     * Loads the image at url (a path or a content:// URI) into imageView.
     */
    void loadImage(Context context, String url, ImageView imageView);
}
