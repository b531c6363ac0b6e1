/*
 * Holds the settings for one image compression job: size limits, output format and quality, target
 * directory and file name, and the callback to notify. The source and output URIs are not
 * constructor arguments and stay null until setSourceUri and setOutputUri run, so callers must set
 * them before reading them back.
 */
package app.image.options;

import android.graphics.Bitmap;
import android.net.Uri;

public class ImageCompressOptions {

    public int maxWidth; //最大宽度
    public int maxHeight;//最大高度
    public Bitmap.CompressFormat compressFormat;
    /**
     * Stored as given; nothing here checks its range.
     */
    public int quality;
    public String directory;
    public String fileName;

    public Uri outputUri;
    /**
     * Kept as the same reference the caller passed, and returned unchanged by getCallback.
     */
    public ImageCompressCallback callback;
    public Uri sourceUri;

    /**
     * Sets every field except the two URIs; no argument is checked or validated.
     */
    public ImageCompressOptions(int maxWidth, int maxHeight, Bitmap.CompressFormat compressFormat, int quality, String directory, String fileName, ImageCompressCallback callback) {
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.compressFormat = compressFormat;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
        this.callback = callback;

    }

    public Bitmap.CompressFormat getCompressFormat() {
        return compressFormat;
    }

    public int getQuality() {
        return quality;
    }

    public void setSourceUri(Uri sourceUri){
        this.sourceUri=sourceUri;
    }

    public void setOutputUri(Uri outputUri) {
        this.outputUri = outputUri;
    }

    public Uri getSourceUri(){
        return sourceUri;
    }

    public Uri getOutputUri() {
        return outputUri;
    }

    public ImageCompressCallback getCallback() {
        return callback;
    }

    public String getDirectory() {
        return directory;
    }

    public String getFileName() {
        return fileName;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }
}
