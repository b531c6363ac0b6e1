/*
 * Keeps one process-wide handler that saves a crash report in the app's files and then passes the
 * exception on. getInstance builds it once and keeps the first Application it is given. init
 * installs it as the default handler and remembers the handler it replaces, which
 * uncaughtException calls after writing.
 */
package app.common;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

/**
 * Writes an uncaught exception's stack trace to files/crash/<time>.txt before the previous
 * handler (the system's) ends the process, so a crash can be read back later.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static CrashHandler instance;
    private final Application application;
    private Thread.UncaughtExceptionHandler previous;

    private CrashHandler(Application application) {
        this.application = application;
    }

    public static synchronized CrashHandler getInstance(Application application) {
        if (instance == null) instance = new CrashHandler(application);
        return instance;
    }

    public void init() {
        // Returning when already installed stops previous from becoming this handler, which would
        // make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() == this) return;
        previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        File dir = new File(application.getFilesDir(), "crash");
        dir.mkdirs();
        // Writes one file per crash, named by the current time in milliseconds. A write failure is
        // only logged, so the exception still reaches the earlier handler.
        try (PrintWriter out = new PrintWriter(new FileWriter(new File(dir, System.currentTimeMillis() + ".txt")))) {
            out.println("thread: " + thread.getName());
            ex.printStackTrace(out);
        } catch (IOException e) {
            Log.e("CrashHandler", "cannot write crash log", e);
        }
        // The file is written first, so it exists before the earlier handler runs. With no earlier
        // handler, only the file is written.
        if (previous != null) previous.uncaughtException(thread, ex);
    }
}
