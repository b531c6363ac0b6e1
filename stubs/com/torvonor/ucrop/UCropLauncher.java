// Stand-in for the image crop library's launcher and settings (com.torvonor.ucrop; not served by any registry).
package com.torvonor.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import cropengine.CropImageEngine;

/**
 * Starts the crop screen (UCropActivity) for one image: of(source, destination, dataSource),
 * withOptions, setImageEngine, then start. The screen answers through onActivityResult; getOutput
 * reads the cropped file's URI from that answer.
 */
public class UCropLauncher {
    public static final String EXTRA_INPUT_URI = "com.torvonor.ucrop.InputUri";
    public static final String EXTRA_OUTPUT_URI = "com.torvonor.ucrop.OutputUri";

    /**
     * The image engine of the crop screen started last; an engine cannot travel in an Intent.
     */
    public static CropImageEngine imageEngine;

    public final Bundle extras = new Bundle();
    public CropImageEngine engine;

    public static UCropLauncher of(Uri source, Uri destination, ArrayList<String> dataSource) {
        UCropLauncher launcher = new UCropLauncher();
        launcher.extras.putParcelable(EXTRA_INPUT_URI, source);
        launcher.extras.putParcelable(EXTRA_OUTPUT_URI, destination);
        return launcher;
    }

    public UCropLauncher withOptions(Options options) {
        extras.putAll(options.bundle);
        return this;
    }

    public UCropLauncher setImageEngine(CropImageEngine engine) {
        this.engine = engine;
        return this;
    }

    /**
     * Starts the crop screen for fragment's result, or activity's when fragment is null.
     */
    public void start(Activity activity, Fragment fragment, int requestCode) {
        imageEngine = engine;
        Intent intent = new Intent(activity, UCropActivity.class).putExtras(extras);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * The cropped image in a crop screen's answer, or null.
     */
    public static Uri getOutput(Intent result) {
        return result == null ? null : (Uri) result.getParcelableExtra(EXTRA_OUTPUT_URI);
    }

    /**
     * Crop screen settings. The screen crops a fixed centred frame of the chosen aspect ratio: it
     * has no bottom controls, free-style frame, dragging or zooming, so the settings for those
     * change nothing.
     */
    public static class Options {
        public static final String SHOW_CROP_FRAME = "showCropFrame";
        public static final String SHOW_CROP_GRID = "showCropGrid";
        public static final String CIRCLE_DIMMED_LAYER = "circleDimmedLayer";
        public static final String ASPECT_RATIO_X = "aspectRatioX";
        public static final String ASPECT_RATIO_Y = "aspectRatioY";
        public static final String OUTPUT_DIR = "outputDir";
        public static final String MAX_RESULT_WIDTH = "maxResultWidth";
        public static final String MAX_RESULT_HEIGHT = "maxResultHeight";
        public static final String FORBID_CROP_GIF_WEBP = "forbidCropGifWebp";
        public static final String DARK_STATUS_BAR = "darkStatusBar";
        public static final String STATUS_BAR_COLOR = "statusBarColor";
        public static final String TOOLBAR_COLOR = "toolbarColor";
        public static final String TOOLBAR_WIDGET_COLOR = "toolbarWidgetColor";
        public static final String SKIP_CROP_MIME_TYPES = "skipCropMimeTypes";

        public final Bundle bundle = new Bundle();

        public void setHideBottomControls(boolean hide) {
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean(SHOW_CROP_FRAME, show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean(SHOW_CROP_GRID, show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean(CIRCLE_DIMMED_LAYER, circle);
        }

        /**
         * Frame width to height, e.g. 300 by 240; unset keeps the image's own.
         */
        public void withAspectRatio(float x, float y) {
            bundle.putFloat(ASPECT_RATIO_X, x);
            bundle.putFloat(ASPECT_RATIO_Y, y);
        }

        /**
         * Directory the crop is written to instead of the destination's own; the file keeps the
         * destination's name.
         */
        public void setCropOutputPathDir(String dir) {
            bundle.putString(OUTPUT_DIR, dir);
        }

        public void setCropDragSmoothToCenter(boolean smooth) {
        }

        /**
         * The crop is scaled down to fit within width by height.
         */
        public void withMaxResultSize(int width, int height) {
            bundle.putInt(MAX_RESULT_WIDTH, width);
            bundle.putInt(MAX_RESULT_HEIGHT, height);
        }

        /**
         * GIF and WebP images are handed back uncropped.
         */
        public void setForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean(FORBID_CROP_GIF_WEBP, forbid);
        }

        public void setForbidSkipMultipleCrop(boolean forbid) {
        }

        public void setMaxScaleMultiplier(float multiplier) {
        }

        public void isDarkStatusBarBlack(boolean dark) {
            bundle.putBoolean(DARK_STATUS_BAR, dark);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt(STATUS_BAR_COLOR, color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt(TOOLBAR_COLOR, color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt(TOOLBAR_WIDGET_COLOR, color);
        }

        /**
         * Images of these MIME types are handed back uncropped.
         */
        public void setSkipCropMimeType(String... mimeTypes) {
            bundle.putStringArray(SKIP_CROP_MIME_TYPES, mimeTypes);
        }
    }
}
