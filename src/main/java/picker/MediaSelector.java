/*
 * Starts a picture selector request from either a Context or a Fragment. openGallery and
 * openCamera each return a new SelectionModel that carries the chosen mode and whether the camera
 * is used, and that SelectionModel is configured and then opened with forResult.
 */
package picker;

import android.content.Context;

import androidx.fragment.app.Fragment;

/**
 * Entry of the picture selector: MediaSelector.create(this).openGallery(MimeTypes.ofImage())
 * ...forResult(callback).
 */
public class MediaSelector {
    public final Context context;
    public final Fragment fragment;

    private MediaSelector(Context context, Fragment fragment) {
        this.context = context;
        this.fragment = fragment;
    }

    /**
     * No fragment is kept, so forResult later starts the selector from this context.
     */
    public static MediaSelector create(Context context) {
        return new MediaSelector(context, null);
    }

    public static MediaSelector create(Fragment fragment) {
        // requireContext throws IllegalStateException if the fragment is not attached, so this
        // must be called while the fragment is attached.
        return new MediaSelector(fragment.requireContext(), fragment);
    }

    /**
     * Picks from the gallery; chooseMode is a MimeTypes value.
     */
    public SelectionModel openGallery(int chooseMode) {
        return new SelectionModel(context, fragment, chooseMode, false);
    }

    /**
     * Takes a new picture (or, for MimeTypes.ofVideo(), a video) with the camera.
     */
    public SelectionModel openCamera(int chooseMode) {
        return new SelectionModel(context, fragment, chooseMode, true);
    }
}
