// Stand-in for the image compress library the picture selector uses (obfuscated name kept as the code
// calls it; not served by any registry).
package com.torvonor.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import compression.CompressListener;
import compression.RenameListener;

/**
 * Image compressor of the picture selector (its short names are the ones the app calls):
 * k(context).q(sources).l(ignoreKb).s(rename).r(listener).m(). On a worker thread, each source
 * no bigger than the ignore size is copied as it is; a bigger one is scaled down by powers of two
 * until its longer side is at most MAX_SIDE and written as JPEG. Files go to the cache directory's
 * "compress" folder. The listener hears on the main thread: onStart, then onSuccess or onError
 * per source, keyed by the source's Uri.toString().
 */
public class d_2 {
    public static final int MAX_SIDE = 1280;
    public static final int QUALITY = 80;

    public final Context context;
    public final List<Uri> sources = new ArrayList<>();
    public int ignoreKb = 100;
    public RenameListener renameListener;
    public CompressListener compressListener;

    private d_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static d_2 k(Context context) {
        return new d_2(context);
    }

    public d_2 q(List<Uri> sources) {
        this.sources.addAll(sources);
        return this;
    }

    /**
     * Sources of at most this many KB are not compressed.
     */
    public d_2 l(int kb) {
        ignoreKb = kb;
        return this;
    }

    public d_2 s(RenameListener listener) {
        renameListener = listener;
        return this;
    }

    public d_2 r(CompressListener listener) {
        compressListener = listener;
        return this;
    }

    /**
     * Starts compressing.
     */
    public void m() {
        final Handler main = new Handler(Looper.getMainLooper());
        final List<Uri> work = new ArrayList<>(sources);
        new Thread(() -> {
            main.post(() -> {
                if (compressListener != null) compressListener.onStart();
            });
            for (Uri uri : work) {
                final String source = uri.toString();
                try {
                    final File file = compress(uri);
                    main.post(() -> {
                        if (compressListener != null) compressListener.onSuccess(source, file);
                    });
                } catch (IOException | RuntimeException e) {
                    main.post(() -> {
                        if (compressListener != null) compressListener.onError(source, e);
                    });
                }
            }
        }, "image-compress").start();
    }

    public File compress(Uri uri) throws IOException {
        byte[] data = read(uri);
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        String path = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        String name = renameListener != null ? renameListener.rename(path) : "CMP_" + System.nanoTime() + ".jpg";
        File out = new File(dir, name);
        try (OutputStream os = new FileOutputStream(out)) {
            if (data.length <= ignoreKb * 1024L) {
                os.write(data);
                return out;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + uri);
            }
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + uri);
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
            bitmap.recycle();
        }
        return out;
    }

    public byte[] read(Uri uri) throws IOException {
        try (InputStream in = "file".equals(uri.getScheme()) ? new FileInputStream(uri.getPath())
                : context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new IOException("cannot open " + uri);
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toByteArray();
        }
    }
}
