/*
 * Bundles one set of stream values (video size, bitrate, audio flag, timing, sample rate and
 * quality) with a VeLiveLogService and, when run, passes them all to the static
 * VeLiveLogService.e, so the call can be posted to any thread or executor as a Runnable.
 */
package app.livelog;

import com.ss.avframework.live.statistics.VeLiveLogService;

public final class LiveLogTask implements Runnable {
    public final VeLiveLogService logService;

    public final long timestamp;

    public final int videoWidth;

    public final int videoHeight;

    public final int bitrate;

    public final boolean audioEnabled;

    public final long startTime;

    public final long duration;

    public final float sampleRate;

    public final float quality;

    /**
     * Every value is captured once into a final field; nothing is checked, so a null logService is
     * passed on unchanged.
     */
    public LiveLogTask(VeLiveLogService logService,
                       long timestamp,
                       int videoWidth,
                       int videoHeight,
                       int bitrate,
                       boolean audioEnabled,
                       long startTime,
                       long duration,
                       float sampleRate,
                       float quality) {
        this.logService = logService;
        this.timestamp = timestamp;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.bitrate = bitrate;
        this.audioEnabled = audioEnabled;
        this.startTime = startTime;
        this.duration = duration;
        this.sampleRate = sampleRate;
        this.quality = quality;
    }

    @Override
    public final void run() {
        // Arguments follow the constructor's order; swapping same-typed ones such as videoWidth
        // and videoHeight would still compile.
        VeLiveLogService.e(logService, timestamp, videoWidth, videoHeight, bitrate, audioEnabled, startTime, duration, sampleRate, quality);
    }
}
