/*
 * These are plain holders with public fields: callers fill TXPublishParam, pass it to
 * TXUGCPublish.publishVideo, and read a TXPublishResult back through ITXVideoPublishListener.
 */
package com.dorvotro.xmanager.videoupload;

import com.dorvotro.xmanager.videoupload.impl.UploadResumeDefaultController;

/**
 * The types of a video publish: its parameters, its result and its listener.
 */
public class TXUGCPublishTypeDef {

    /**
     * Hears a publish on the main thread: progress over the bytes of video and cover together,
     * then the result.
     */
    public interface ITXVideoPublishListener {

        /**
         * uploadBytes counts the cover's bytes after the video's, so it reaches totalBytes only
         * when both files are sent.
         */
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }

    /**
     * The signature from the server's sign call, the video and an optional cover image.
     * enableHttps and uploadResumeController are kept for the caller; the upload follows the
     * scheme of the configured server and always sends whole files.
     */
    public static class TXPublishParam {
        /**
         * publishVideo only checks that this is not empty; the upload itself does not send it.
         */
        public String signature;
        public String videoPath;
        public String coverPath;
        public boolean enableHttps;
        public UploadResumeDefaultController uploadResumeController;
    }

    /**
     * retCode 0 is success, with the uploaded video's id and the server paths of video and cover;
     * otherwise descMsg says what failed.
     */
    public static class TXPublishResult {
        /**
         * 0 on success, -1 when the signature or the video file is missing, and -2 when an upload
         * fails.
         */
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }
}
