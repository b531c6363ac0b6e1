/*
 * Contract the picture selector calls to compress picked images; the results come back one source
 * at a time through OnKeyValueCallback.
 */
package engine;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;

import listener.OnKeyValueCallback;

/**
 * Compresses the picked images. For each source it calls back once with the source's
 * Uri.toString() and the compressed file's path, or null when that one could not be compressed.
 */
public interface CompressFileEngine {
    /**
     * There is one callback per source, so a list of three Uris gives three calls and an empty
     * list gives none.
     */
    void onStartCompress(Context context, ArrayList<Uri> source, OnKeyValueCallback call);
}
