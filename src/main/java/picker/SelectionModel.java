/*
 * Collects the settings of one picture selector request and opens SelectorActivity with them. Most
 * setters write into a per-request PictureSelectionConfig. The style and image loader setters
 * write static fields of PictureSelectionConfig instead, so they affect every later request as
 * well. forResult stores the callback, publishes the config through the static current field, and
 * starts the activity from the fragment if there is one, otherwise from the context.
 */
package picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dorvotro.selector.SelectorActivity;
import com.dorvotro.selector.config.PictureSelectionConfig;
import com.dorvotro.selector.entity.LocalMedia;

import engine.CompressFileEngine;
import engine.CropEngine;
import listener.OnResultCallbackListener;
import listener.OnVideoThumbnailListener;
import loader.ImageLoader;
import selector.PictureSelectorConfig;

/**
 * Settings of one picture selector request, ended by forResult, which opens the selector.
 */
public class SelectionModel {
    public final Context context;
    public final Fragment fragment;
    /**
     * A new config per SelectionModel, so per-request settings do not leak between requests.
     */
    public final PictureSelectionConfig config = new PictureSelectionConfig();

    SelectionModel(Context context, Fragment fragment, int chooseMode, boolean openCamera) {
        this.context = context;
        this.fragment = fragment;
        config.chooseMode = chooseMode;
        config.openCamera = openCamera;
    }

    public SelectionModel setMaxSelectNum(int maxSelectNum) {
        // Stored as given with no range check.
        config.maxSelectNum = maxSelectNum;
        return this;
    }

    /**
     * Null keeps the current look.
     */
    public SelectionModel setSelectorStyle(PictureSelectorConfig style) {
        if (style != null) {
            // Static field: the style stays in force for all later requests until another non-null
            // style is set.
            PictureSelectionConfig.selectorStyle = style;
        }
        return this;
    }

    public SelectionModel setImageEngine(ImageLoader imageLoader) {
        // Static and set without a null check, so passing null clears the loader for every
        // request.
        PictureSelectionConfig.imageLoader = imageLoader;
        return this;
    }

    public SelectionModel setCompressEngine(CompressFileEngine engine) {
        config.compressEngine = engine;
        return this;
    }

    /**
     * Null leaves the picks uncropped.
     */
    public SelectionModel setCropEngine(CropEngine engine) {
        config.cropEngine = engine;
        return this;
    }

    public SelectionModel setThumbnailListener(OnVideoThumbnailListener listener) {
        config.thumbnailListener = listener;
        return this;
    }

    /**
     * Opens the selector; callback gets the picks or the cancel.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> callback) {
        // The result is not delivered through startActivityForResult; the callback travels inside
        // the config.
        config.resultCallback = callback;
        // Published before the activity starts; a later forResult replaces it, along with its
        // callback.
        PictureSelectionConfig.current = config;
        Intent intent = new Intent(context, SelectorActivity.class);
        if (fragment != null) {
            fragment.startActivity(intent);
        } else {
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, and
            // without it Android throws an exception.
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }
}
