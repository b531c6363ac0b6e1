/*
 * Holds one request's settings as plain public fields that SelectorFragment reads. Statics carry
 * the shared image loader and style, and current, which the selector reads in onCreate and nulls
 * in close.
 */
package com.dorvotro.selector.config;

import com.dorvotro.selector.entity.LocalMedia;

import engine.CompressFileEngine;
import engine.CropEngine;
import listener.OnResultCallbackListener;
import listener.OnVideoThumbnailListener;
import loader.ImageLoader;
import mime.MimeTypes;
import selector.PictureSelectorConfig;

/**
 * One request to the picture selector: what to offer, how many, what to do with the picks and
 * whom to answer. The selector screen serves current; the image engine and the look are shared by
 * all requests.
 */
public class PictureSelectionConfig {
    public static ImageLoader imageLoader;
    public static PictureSelectorConfig selectorStyle = new PictureSelectorConfig();
    public static PictureSelectionConfig current;

    /**
     * MimeTypes.TYPE_ALL, TYPE_IMAGE or TYPE_VIDEO.
     */
    public int chooseMode = MimeTypes.TYPE_ALL;
    /**
     * Take a picture (or video) at once instead of showing the gallery.
     */
    public boolean openCamera;
    /**
     * Upper bound on the selection; 1 makes a tap on a picture pick it at once.
     */
    public int maxSelectNum = 9;
    /**
     * A camera tile first in the gallery grid.
     */
    public boolean showCamera = true;
    /**
     * Each of these is optional; a null one skips its step when the picks are handed on.
     */
    public CompressFileEngine compressEngine;
    public CropEngine cropEngine;
    public OnVideoThumbnailListener thumbnailListener;
    public OnResultCallbackListener<LocalMedia> resultCallback;
}
