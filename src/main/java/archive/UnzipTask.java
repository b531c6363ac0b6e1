/*
 * Extracts a zip from the app's assets into a directory on a background thread and reports start
 * and end to a listener. Run it with the asset name first and the output path second. onPreExecute
 * calls onStartTask, doInBackground empties the target and unzips through ZipUtils, and
 * onPostExecute passes the boolean result to onEndTask.
 */
package archive;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.lang.ref.WeakReference;

public class UnzipTask extends AsyncTask<String, Void, Boolean> {
    /**
     * Held weakly so a running task does not keep the listener alive; once the listener is
     * collected, every callback is skipped.
     */
    public WeakReference<UnzipTask.TaskListener> listenerRef;

    public UnzipTask(UnzipTask.TaskListener listener) {
        this.listenerRef = new WeakReference<>(listener);
    }

    @Override
    public Boolean doInBackground(String... strings) {
        // Without a listener there is no Context for opening assets, so the task reports failure.
        if (this.listenerRef.get() == null) {
            return false;
        } else {
            String zipFileString = strings[0];
            File outPathFile = new File(strings[1]);
            ZipUtils.deleteRecursively(outPathFile);
            Context context = this.listenerRef.get().getContext();
            return ZipUtils.unzipFromAssets(context, zipFileString, outPathFile);
        }
    }

    @Override
    public void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        UnzipTask.TaskListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onEndTask(result);
        }

    }

    @Override
    public void onPreExecute() {
        UnzipTask.TaskListener listener = this.listenerRef.get();
        if (listener != null) {
            listener.onStartTask();
            super.onPreExecute();
        }
    }

    public interface TaskListener {
        void onStartTask();

        void onEndTask(boolean success);

        Context getContext();
    }
}
