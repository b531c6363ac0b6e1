/*
 * Groups static entry points, one per event type of the media3 VideoRendererEventListener. Each
 * takes the listener first, followed by that event's values. Every body is empty, so a call
 * returns immediately without touching the listener or its arguments, and a null listener is
 * accepted. No state is kept between calls.
 */
package app.video;

import androidx.media3.common.Format;
import androidx.media3.common.VideoSize;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoRendererEvents {


    public static void dispatchDroppedFrames(
            VideoRendererEventListener listener, int droppedFrameCount, long elapsedMs) {

    }

    public static void dispatchRenderedFirstFrame(
            VideoRendererEventListener listener, Object output, long renderTimeMs) {

    }

    public static void dispatchVideoCodecError(VideoRendererEventListener listener, Exception videoCodecError) {

    }

    public static void dispatchDecoderInitialized(VideoRendererEventListener listener, String decoderName, long initializedTimestampMs, long initializationDurationMs) {

    }

    public static void dispatchDecoderReleased(VideoRendererEventListener listener, String decoderName) {

    }

    public static void dispatchVideoEnabled(VideoRendererEventListener listener, DecoderCounters counters) {

    }

    public static void dispatchVideoDisabled(VideoRendererEventListener listener, DecoderCounters counters) {

    }


    /**
     * The total offset is in microseconds, matching the listener's frame-processing-offset
     * callback, and is paired with the count of frames it covers.
     */
    public static void dispatchFrameProcessingOffset(
            VideoRendererEventListener listener,
            long totalProcessingOffsetUs,
            int frameCount) {


    }

    /**
     * There are two input-format variants. This deprecated one takes only the Format, while the
     * next also takes a DecoderReuseEvaluation; neither does anything.
     */
    @Deprecated
    public static void dispatchInputFormatChangedLegacy(
            VideoRendererEventListener listener, Format format) {
    }

    public static void dispatchInputFormatChanged(
            VideoRendererEventListener listener,
            Format format,
            DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void dispatchVideoSizeChanged(
            VideoRendererEventListener listener, VideoSize videoSize) {

    }
}
