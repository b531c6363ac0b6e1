/*
 * downloadFile chooses the target file and posts onStart, then a worker thread runs save. save
 * builds the service, checks the response, creates the folder and copies the body, posting
 * progress as it goes. An IOException or RuntimeException anywhere in save deletes the target and
 * posts onFailure; otherwise onFinish follows the last progress post.
 */
package com.dorvotro.xmanager.view.downutils;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dorvotro.xmanager.enity.DownFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.common.UrlConfig;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * Downloads one file (the app update, a video) through ApiHelper's client into the app's
 * "Download" folder. The transfer runs on its own thread; the listener hears onStart, onProgress
 * in percent and onFinish with the saved path, or onFailure with the reason, on the main thread.
 */
public class DownloadUtil {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fetches downFile's path: a full url, or a path on the file server. The file keeps
     * downFile's name, else the last segment of the url, and replaces one of the same name.
     */
    public void downloadFile(Context context, DownFile downFile, DownloadListener listener) {
        String url = downFile.getFilePath();
        // A url with no last path segment leaves the name empty, and the file then falls back to
        // "download".
        String name = TextUtils.isEmpty(downFile.getFileName()) ? Uri.parse(url).getLastPathSegment() : downFile.getFileName();
        // getExternalFilesDir gives null when external storage is unavailable; the same folder
        // name under internal files is used instead.
        File folder = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        File target = new File(folder != null ? folder : new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS),
                TextUtils.isEmpty(name) ? "download" : name);
        // Posted before the thread starts, so onStart reaches the listener before any progress.
        mainHandler.post(listener::onStart);
        new Thread(() -> {
            try {
                save(url, target, listener);
                // Reached only after save's try-with-resources has closed the output stream.
                mainHandler.post(() -> listener.onFinish(target.getAbsolutePath()));
            } catch (IOException | RuntimeException e) {
                target.delete();
                mainHandler.post(() -> listener.onFailure(String.valueOf(e.getMessage())));
            }
        }).start();
    }

    private void save(String url, File target, DownloadListener listener) throws IOException {
        ApiHelper helper = ApiHelper.getInstance();
        ApiInterface api;
        // buildRetrofit replaces the helper's shared Retrofit, so base and service are taken together.
        synchronized (helper) {
            api = helper.buildRetrofit(UrlConfig.getFileBaseUrl()).createService(ApiInterface.class);
        }
        // execute() runs synchronously on this worker thread.
        Response<ResponseBody> response = api.downloadFile(url).execute();
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("HTTP " + response.code() + " for " + url);
        }
        File folder = target.getParentFile();
        if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        try (ResponseBody body = response.body(); InputStream in = body.byteStream();
             OutputStream out = new FileOutputStream(target)) {
            long total = body.contentLength();
            long done = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                // An unknown length, reported as -1 or 0, gives -1, which never exceeds
                // lastPercent, so no progress is posted at all in that case.
                int percent = total > 0 ? (int) (done * 100 / total) : -1;
                // Posts at most once per percent. Example: a 10 000-byte file read in full
                // 8192-byte blocks posts 81 and then 100.
                if (percent > lastPercent) {
                    lastPercent = percent;
                    mainHandler.post(() -> listener.onProgress(percent));
                }
            }
        }
    }
}
