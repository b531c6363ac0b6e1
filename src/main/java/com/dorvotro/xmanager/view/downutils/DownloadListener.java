/*
 * Download callbacks: start, integer progress, finished file path, or failure message.
 */
package com.dorvotro.xmanager.view.downutils;

public interface DownloadListener {
    void onStart();

    void onProgress(int progress);

    void onFinish(String path);

    void onFailure(String message);
}
