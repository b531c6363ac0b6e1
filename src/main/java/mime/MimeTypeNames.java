/*
 * Gives the MIME type strings for GIF and WebP images.
 */
package mime;

/**
 * MIME type names the crop settings name.
 */
public class MimeTypeNames {

    public static String ofGif() {
        return "image/gif";
    }

    public static String ofWebp() {
        return "image/webp";
    }
}
