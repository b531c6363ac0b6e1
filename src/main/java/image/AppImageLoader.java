/*
 * ImageLoader backed by Glide that loads a URL or a local path into an ImageView.
 */
package image;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import loader.ImageLoader;

/**
 * The app's image loader on Glide, bound to the application so loads outlive a single screen.
 */
public class AppImageLoader implements ImageLoader {

    /**
     * Used in place of the caller's context whenever a caller passes none.
     */
    private final Application application;

    public AppImageLoader(Application application) {
        this.application = application;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        // A null context falls back to the application, so the request follows the app's lifetime
        // rather than that of a screen.
        Glide.with(context != null ? context : application).load(url).into(imageView);
    }
}
