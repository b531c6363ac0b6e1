/*
 * Extracts a file name from a local path or a URL.
 */
package util;

/**
 * File path helpers.
 */
public final class FileUtils {

    private FileUtils() {
    }

    /** The last path segment, e.g. "a.mp4" for "/x/y/a.mp4" or "https://h/p/a.mp4?t=1". */
    public static String getFileName(String path) {
        if (path == null) return null;
        int q = path.indexOf('?');
        // The query is cut off first, so slashes inside it are not taken as path separators.
        if (q >= 0) path = path.substring(0, q);
        // With no slash, lastIndexOf gives -1 and the whole string is returned; a trailing slash
        // gives an empty name.
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
