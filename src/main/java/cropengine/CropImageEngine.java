/*
 * Image loading contract the crop screen calls: loadImage fills a view from a url, and loadBitmap
 * returns a size-bounded bitmap through OnCallback.
 */
package cropengine;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * How the crop screen loads images.
 */
public interface CropImageEngine {
    void loadImage(Context context, String url, ImageView imageView);

    /**
     * Loads source at most maxWidth by maxHeight and calls back with it, or with null.
     */
    void loadBitmap(Context context, Uri source, int maxWidth, int maxHeight, OnCallback<Bitmap> call);

    /**
     * Has one abstract method, so a lambda can serve as the callback.
     */
    interface OnCallback<T> {
        void onCall(T data);
    }
}
