/*
 * Starts an UploadTask with the given callback and arguments, and keeps that task in a static
 * field.
 */
package app.task;

import app.task.params.UploadListener;

public class TaskLauncher {
    /**
     * Overwritten on each startTask call, so it holds only the most recently launched task.
     */
    public static UploadTask task;

    public static UploadTask startTask(String drawRope, String bucket, int storeId, int taskId, int timeLong, UploadListener callback){
        task = new UploadTask(callback);
        task.execute(drawRope, bucket, storeId, taskId, timeLong);
        return task;
    }
}
