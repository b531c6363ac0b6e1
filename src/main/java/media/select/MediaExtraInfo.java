/*
 * Carries one media item's thumbnail path, width, height, duration and orientation as public
 * fields. Accessors cover some of the fields, and toString prints all five.
 */
package media.select;

public class MediaExtraInfo {
    public String videoThumbnail;
    public int width;
    public int height;
    public long duration;

    public String orientation;

    public long getDuration() {
        return this.duration;
    }

    public int getHeight() {
        return this.height;
    }

    public int getWidth() {
        return this.width;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, and a null field prints as 'null' because
        // string concatenation turns null into that text.
        return "MediaExtraInfo{" +
                "videoThumbnail='" + videoThumbnail + '\'' +
                ", width=" + width +
                ", height=" + height +
                ", duration=" + duration +
                ", orientation='" + orientation + '\'' +
                '}';
    }
}
