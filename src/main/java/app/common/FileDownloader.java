/*
 * Adapts DownloadUtil's callbacks to a DownloadListener2 for a single url. The url becomes a
 * DownFile's path, and start hands that file to a new DownloadUtil. Its start, finish and failure
 * calls are passed on; progress is dropped.
 */
package app.common;

import android.content.Context;

import com.dorvotro.xmanager.enity.DownFile;
import com.dorvotro.xmanager.view.downutils.DownloadListener;
import com.dorvotro.xmanager.view.downutils.DownloadUtil;

import java.io.IOException;

/**
 * Downloads one url (a video to share or save) through DownloadUtil and reports to a
 * DownloadListener2.
 */
public class FileDownloader {

    private final Context context;
    private final String url;
    private DownloadListener2 listener;

    public FileDownloader(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    /**
     * Must be called before start, because every forwarded callback calls the listener directly.
     * Returns this for chaining.
     */
    public FileDownloader setListener(DownloadListener2 listener) {
        this.listener = listener;
        return this;
    }

    public void start() {
        DownFile file = new DownFile();
        file.setFilePath(url);
        new DownloadUtil().downloadFile(context, file, new DownloadListener() {
            @Override
            public void onStart() {
                listener.onStart();
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFinish(String path) {
                listener.onSuccess(path);
            }

            @Override
            public void onFailure(String message) {
                // The failure text becomes an IOException's message, so onError always receives an
                // IOException here.
                listener.onError(new IOException(message));
            }
        });
    }
}
