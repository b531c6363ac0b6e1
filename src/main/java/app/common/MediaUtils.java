/*
 * Turns views into bitmaps, decodes Base64 images and stores media. Bitmaps go either into the
 * system gallery through MediaStore, with a toast reporting the result, or into a share folder in
 * the app's cache. getShareUri turns a path from that folder into a content Uri. saveToGallery and
 * saveBitmapFile only call their longer-named versions.
 */
package app.common;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import common.FileProviderUtils;
import tools.IoUtils;

/**
 * Bitmaps of views (share posters), Base64 images, and saving images and videos to the gallery or
 * to files for sharing.
 */
public final class MediaUtils {

    private MediaUtils() {
    }

    /** Draws a view that is already laid out, at its current size, on a white background. */
    public static Bitmap captureView(View view) {
        // Each side is at least 1 pixel because Bitmap.createBitmap throws on a zero width or
        // height. A view that has not been laid out still yields a 1x1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill shows through transparent parts of the view, which a JPEG written later
        // could not keep anyway.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Like captureView, but first lays out a view that was never shown (a poster built in code):
     * screen width, its own height.
     */
    public static Bitmap createViewBitmap(View view) {
        // Only a view with no size is laid out here; a view already on screen keeps its size.
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            int width = view.getResources().getDisplayMetrics().widthPixels;
            // EXACTLY fixes the width to the screen's, while UNSPECIFIED lets the content take its
            // full height. For example, a poster becomes 1080 pixels wide and as tall as its
            // children.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        return captureView(view);
    }

    /** The image in a plain Base64 string, or null when it does not decode to an image. */
    public static Bitmap decodeBase64(String base64) {
        try {
            byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
            // decodeByteArray returns null for bytes that are not an image. Bad Base64 throws
            // IllegalArgumentException and a null string throws NullPointerException; both end as
            // null.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    /** The image in a data URI ("data:image/png;base64,...."), or null. */
    public static Bitmap decodeBase64DataUri(String dataUri) {
        if (dataUri == null) return null;
        int comma = dataUri.indexOf(',');
        // The payload is everything after the first comma: "data:image/png;base64,AAAA" gives
        // "AAAA". A string with no comma is decoded whole.
        return decodeBase64(comma >= 0 ? dataUri.substring(comma + 1) : dataUri);
    }

    /** Saves into the gallery and tells the user. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        ToastUtils.r(saveImageSilently(context, bitmap) != null ? "已保存到相册" : "保存失败");
    }

    public static void saveToGallery(Context context, Bitmap bitmap) {
        saveImageToGallery(context, bitmap);
    }

    /** Saves into the gallery without a message; returns the new image's Uri, or null. */
    public static Uri saveImageSilently(Context context, Bitmap bitmap) {
        if (bitmap == null) return null;
        // The title is the current time in milliseconds. insertImage returns null when the insert
        // fails, and that becomes a null Uri.
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                String.valueOf(System.currentTimeMillis()), "image");
        return uri == null ? null : Uri.parse(uri);
    }

    /** Copies a downloaded video into the gallery under name and tells the user. */
    public static void saveVideoToGallery(Context context, File file, String name) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        // The gallery entry is created before any bytes are copied, so a failed copy has to remove
        // it again.
        Uri uri = context.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
        boolean ok = false;
        if (uri != null) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = new FileInputStream(file);
                out = context.getContentResolver().openOutputStream(uri);
                byte[] buf = new byte[8192];
                // read returns -1 at the end of the file, which ends the loop.
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                ok = true;
            } catch (IOException e) {
                // Deletes the half-written entry so the gallery does not list a broken video.
                context.getContentResolver().delete(uri, null, null);
            } finally {
                IoUtils.close(in);
                IoUtils.close(out);
            }
        }
        ToastUtils.r(ok ? "视频已保存到相册" : "保存失败");
    }

    /** Writes a JPEG into the app's cache for sharing; returns its path, or null. */
    public static String saveBitmapToFile(Bitmap bitmap, Context context) {
        // getExternalCacheDir returns null when external storage is unavailable; the internal
        // cache is used then.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "share");
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Quality 100 keeps the most detail in the shared image.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            IoUtils.close(out);
        }
    }

    public static String saveBitmapFile(Bitmap bitmap, Context context) {
        return saveBitmapToFile(bitmap, context);
    }

    /** A content Uri another app may read for a file of this app. */
    public static Uri getShareUri(Context context, String path) {
        // Converts a path, such as one returned by saveBitmapToFile, through FileProviderUtils.
        return FileProviderUtils.getUriForFile(new File(path));
    }

    public static String getShareUriString(Context context, String path) {
        return getShareUri(context, path).toString();
    }
}
