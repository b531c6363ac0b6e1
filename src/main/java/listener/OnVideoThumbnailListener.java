/*
 * Contract for making a video thumbnail. The answer comes through OnKeyValueCallback, keyed by the
 * video's source.
 */
package listener;

import android.content.Context;

/**
 * Makes a thumbnail image of a picked video and calls back with the video's source and the
 * thumbnail's path ("" or null when none was made).
 */
public interface OnVideoThumbnailListener {
    void onVideoThumbnail(Context context, String source, OnKeyValueCallback call);
}
