/*
 * Integer codes for the selector's media filter, with one factory method returning each constant.
 */
package mime;

/**
 * Which media the picture selector offers.
 */
public class MimeTypes {
    /**
     * Code 0 offers images and videos together.
     */
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    public static int ofAll() {
        return TYPE_ALL;
    }

    public static int ofImage() {
        return TYPE_IMAGE;
    }

    public static int ofVideo() {
        return TYPE_VIDEO;
    }
}
