/*
 * Callback contract that reports a single float progress value.
 */
package app.task.params;

public interface ProgressListener {
    void onProgress(float progress);
}
