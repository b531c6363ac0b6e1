/*
 * Callback contract for image compression: one onStart, then one result call per source path.
 */
package compression;

import java.io.File;

/**
 * Progress of an image compression run: once onStart, then per source onSuccess or onError.
 */
public interface CompressListener {
    void onStart();

    void onSuccess(String source, File compressFile);

    void onError(String source, Throwable e);
}
