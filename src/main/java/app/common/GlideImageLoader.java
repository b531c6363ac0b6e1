/*
 * One shared Glide-backed ImageLoader for the picture selector, with sized variants for grid cells
 * and album covers and switches to pause or resume loading. Every call starts from
 * Glide.with(context), so each load is tied to that context's lifecycle.
 */
package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import loader.ImageLoader;

/**
 * Glide loads for the picture selector's grid, album covers and preview.
 */
public final class GlideImageLoader implements ImageLoader {

    private static final GlideImageLoader INSTANCE = new GlideImageLoader();

    private GlideImageLoader() {
    }

    public static GlideImageLoader getInstance() {
        return INSTANCE;
    }

    /** The full image, for the preview. */
    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    /** At most maxWidth x maxHeight pixels, for a large image in the preview. */
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
    }

    /** A small rounded square for the album list. */
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        // override 180x180 with sizeMultiplier 0.5 loads about 90x90 pixels. The bitmap is cropped
        // to fill first and then given 8-pixel rounded corners, so the corners are cut on the
        // cropped square.
        Glide.with(context).asBitmap().load(url).override(180, 180).sizeMultiplier(0.5f)
                .transform(new CenterCrop(), new RoundedCorners(8)).into(imageView);
    }

    /** A cropped thumbnail for the grid. */
    public void loadGridImage(Context context, String url, ImageView imageView) {
        // Decoding at 200x200 keeps grid memory small whatever the source size.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
    }

    /**
     * Holds loads for that context until resumeRequests is called with the same context.
     */
    public void pauseRequests(Context context) {
        Glide.with(context).pauseRequests();
    }

    public void resumeRequests(Context context) {
        Glide.with(context).resumeRequests();
    }
}
