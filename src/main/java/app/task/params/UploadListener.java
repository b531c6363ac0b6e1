/*
 * Callback contract with start, float progress and boolean-result finish notifications.
 */
package app.task.params;

public interface UploadListener {
    void onStart();
    void onProgress(float progress);
    void onFinish(boolean isSuccess);
}
