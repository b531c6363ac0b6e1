/*
 * Case-sensitive prefix checks on a MIME type string.
 */
package selectorutil;

/**
 * Kind of a media item by its MIME type; a null type is neither.
 */
public class MediaTypeUtils {

    public static boolean isImage(String mimeType) {
        // Only the prefix is checked: "image/png" and "imagefoo" both give true, "IMAGE/png" gives
        // false.
        return mimeType != null && mimeType.startsWith("image");
    }

    public static boolean isVideo(String mimeType) {
        return mimeType != null && mimeType.startsWith("video");
    }

    public static boolean isAudio(String mimeType) {
        return mimeType != null && mimeType.startsWith("audio");
    }
}
