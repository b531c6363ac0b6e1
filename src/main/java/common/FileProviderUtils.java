/*
 * Maps an app file to a content Uri another app can open; getUri just forwards to getUriForFile.
 */
package common;

import android.net.Uri;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * A content Uri for a file of the app, through the app's FileProvider (authority
 * "<package>.fileprovider"), so another app (installer, share target) may read it.
 */
public final class FileProviderUtils {

    private FileProviderUtils() {
    }

    public static Uri getUriForFile(File file) {
        // The authority must match the provider declared in the manifest. For a file outside the
        // provider's configured paths, FileProvider throws IllegalArgumentException.
        String authority = Utils.getApp().getPackageName() + ".fileprovider";
        return FileProvider.getUriForFile(Utils.getApp(), authority, file);
    }

    public static Uri getUri(File file) {
        return getUriForFile(file);
    }
}
