/*
 * publishVideo checks its inputs on the caller's thread. A worker thread then builds the upload
 * service and calls upload for the video and, if the cover file exists, for the cover, one after
 * the other. upload streams each file through a RequestBody that posts progress against one shared
 * byte total, so progress runs once across both files. Every outcome, the early input failure
 * included, goes through complete, which turns the server records into a TXPublishResult and posts
 * it. The listener must be set before publishVideo, because both progress and result call it.
 */
package com.dorvotro.xmanager.videoupload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.view.downutils.ApiHelper;

import java.io.File;
import java.io.IOException;

import api.live.ShareService;
import app.common.UrlConfig;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Publishes a video and its cover to the configured server through the app's own upload call
 * (ShareService.uploadFile, the "fileStream" part, file type 2 for the video and 1 for the
 * cover), on its own thread. The listener hears progress and the result on the main thread.
 */
public class TXUGCPublish {

    private static final int VIDEO = 2;
    private static final int IMAGE = 1;

    /**
     * Every listener call is posted through this handler, so callers see it on the main thread
     * whichever thread produced it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    /**
     * context and customKey are ignored; an instance needs only a listener.
     */
    public TXUGCPublish(Context context, String customKey) {
    }

    /**
     * The app's own server needs no separate application id.
     */
    public void setAppId(int appId) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /**
     * Starts the upload and returns 0. A missing signature or video fails at once with retCode
     * -1; a failed upload reports retCode -2 and the reason.
     */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        // An empty path becomes File(""), which is never a regular file, so it fails the check
        // below instead of throwing.
        File video = new File(TextUtils.isEmpty(param.videoPath) ? "" : param.videoPath);
        File cover = TextUtils.isEmpty(param.coverPath) ? null : new File(param.coverPath);
        if (TextUtils.isEmpty(param.signature) || !video.isFile()) {
            complete(-1, "no signature or no video file", null, null);
            // Even this failure returns 0; callers learn the outcome only from onPublishComplete.
            return 0;
        }
        // Example: a 9 000 000-byte video and a 1 000 000-byte cover give a total of 10 000 000; a
        // missing cover adds nothing.
        long total = video.length() + (cover != null && cover.isFile() ? cover.length() : 0);
        new Thread(() -> {
            try {
                ApiHelper helper = ApiHelper.getInstance();
                ShareService service;
                synchronized (helper) {
                    // The lock stops another thread from changing the helper's Retrofit base url
                    // between building it and creating the service.
                    service = helper.buildRetrofit(UrlConfig.getApiBaseUrl()).createService(ShareService.class);
                }
                // The video goes first, from offset 0. The cover then starts at video.length(), so
                // with the example above progress continues from 90% instead of restarting.
                DownFile videoFile = upload(service, video, VIDEO, 0, total);
                DownFile coverFile = cover != null && cover.isFile()
                        ? upload(service, cover, IMAGE, video.length(), total) : null;
                // A missing cover is skipped without an error and leaves coverURL null.
                complete(0, "", videoFile, coverFile);
            } catch (IOException | RuntimeException e) {
                // Any failure of either upload, or of building the service, ends here. A video
                // already stored before a cover upload fails is not reported.
                complete(-2, String.valueOf(e.getMessage()), null, null);
            }
        }).start();
        return 0;
    }

    /**
     * Blocks the calling thread until the server answers, then returns the server's record of the
     * stored file. A refusal or empty data becomes an IOException.
     */
    private DownFile upload(ShareService service, File file, int fileType, long before, long total) throws IOException {
        RequestBody body = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("multipart/form-data");
            }

            @Override
            public long contentLength() {
                return file.length();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                try (Source source = Okio.source(file)) {
                    long sent = 0;
                    long lastPercent = -1;
                    // Each pass moves up to 8192 bytes into the sink's buffer and flushes them, so
                    // the counted bytes are ones handed on to the network rather than only
                    // buffered.
                    for (long n; (n = source.read(sink.buffer(), 8192)) != -1; ) {
                        sink.flush();
                        sent += n;
                        // before shifts this file's bytes onto the shared scale; for the cover,
                        // done is the video length plus the cover bytes sent.
                        long done = before + sent;
                        // One report per percent keeps the main thread's queue short.
                        if (done * 100 / total > lastPercent) {
                            // The first chunk always reports, because lastPercent starts at -1.
                            // Example: with a total of 10 000, a first chunk of 8192 gives 81, and
                            // 81 > -1.
                            lastPercent = done * 100 / total;
                            mainHandler.post(() -> listener.onPublishProgress(done, total));
                        }
                    }
                }
            }
        };
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileStream", file.getName(), body);
        // blockingFirst waits on this worker thread, and the current user's store id goes with
        // every file.
        BaseResponse<DownFile> response = service.uploadFile(part, fileType, UserInfoManager.get().getStoreId())
                .blockingFirst();
        if (!response.isSuccess() || response.getData() == null) {
            throw new IOException("upload of " + file.getName() + " refused: " + response.getMsg());
        }
        return response.getData();
    }

    /**
     * A null record leaves its id and url fields null, as on both failure paths.
     */
    private void complete(int retCode, String descMsg, DownFile video, DownFile cover) {
        TXUGCPublishTypeDef.TXPublishResult result = new TXUGCPublishTypeDef.TXPublishResult();
        result.retCode = retCode;
        result.descMsg = descMsg;
        if (video != null) {
            result.videoId = video.getFileId();
            result.videoURL = video.getFilePath();
        }
        if (cover != null) {
            result.coverURL = cover.getFilePath();
        }
        mainHandler.post(() -> listener.onPublishComplete(result));
    }
}
