/*
 * Receives FileDownloader's results; a DownloadUtil failure message arrives wrapped in an
 * IOException.
 */
package app.common;

/**
 * Callbacks of a FileDownloader, on the main thread: onStart, then onSuccess with the saved path
 * or onError.
 */
public interface DownloadListener2 {

    void onStart();

    void onSuccess(String filePath);

    void onError(Throwable throwable);
}
