/*
 * Builds an ACTION_SEND intent with a content Uri in EXTRA_STREAM and shows it in the system
 * chooser. The public methods differ only in the MIME type they pass to send. The path overload
 * first turns the file path into a Uri through FileProviderUtils.
 */
package app.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import common.FileProviderUtils;

/**
 * Opens the system share sheet for an image, a video or any content Uri.
 */
public final class ShareIntentUtils {

    private ShareIntentUtils() {
    }

    public static void shareImage(Context context, Uri uri, String title) {
        send(context, uri, "image/*", title);
    }

    /** path is a file of the app; it is shared through the app's FileProvider. */
    public static void shareImage(Context context, String path, String title) {
        send(context, FileProviderUtils.getUriForFile(new File(path)), "image/*", title);
    }

    public static void shareVideo(Context context, Uri uri, String title) {
        send(context, uri, "video/*", title);
    }

    public static void shareUri(Context context, Uri uri, String title) {
        // Uses the image type, the same as shareImage with a Uri.
        send(context, uri, "image/*", title);
    }

    public static void share(Context context, Uri uri, String title) {
        send(context, uri, "*/*", title);
    }

    private static void send(Context context, Uri uri, String type, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Lets the receiving app read the Uri without holding its own permission for it.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, title);
        // Needed when context is not an Activity; without it startActivity throws.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
