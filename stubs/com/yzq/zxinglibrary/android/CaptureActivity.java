// Stand-in for the QR scanner library's capture screen (com.yzq.zxinglibrary; not served by any registry).
package com.yzq.zxinglibrary.android;

import android.content.Intent;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.view.ViewfinderView;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import pattern.PatternPoint;
import scan.ViewfinderResultHandler;

/**
 * Scans a QR or bar code with the back camera: preview frames are decoded with zxing on a worker
 * thread, and the first code read is returned to the caller as the extra "codedContent"
 * (RESULT_OK). Back returns RESULT_CANCELED. Without a camera the screen shows only the frame.
 */
public class CaptureActivity extends FragmentActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ViewfinderView viewfinderView;
    private Camera camera;
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    private final MultiFormatReader reader = new MultiFormatReader();
    private volatile boolean decoding;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView surface = new SurfaceView(this);
        viewfinderView = new ViewfinderView(this);
        root.addView(surface);
        root.addView(viewfinderView);
        setContentView(root);
        surface.getHolder().addCallback(this);

        final ViewfinderResultHandler pointHandler = new ViewfinderResultHandler(viewfinderView);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, new ResultPointCallback() {
            @Override
            public void foundPossibleResultPoint(ResultPoint point) {
                pointHandler.onResult(new PatternPoint(point.getX(), point.getY()));
            }
        });
        reader.setHints(hints);
    }

    @Override
    protected void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
    }

    @Override
    protected void onPause() {
        closeCamera();
        decodeThread.quitSafely();
        super.onPause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            if (camera == null) return;
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.startPreview();
            camera.setPreviewCallback(this);
        } catch (RuntimeException | IOException e) {
            closeCamera();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        closeCamera();
    }

    private void closeCamera() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(final byte[] data, Camera cam) {
        if (decoding || done || decodeHandler == null) return;
        final Camera.Size size = cam.getParameters().getPreviewSize();
        decoding = true;
        decodeHandler.post(new Runnable() {
            @Override
            public void run() {
                final String text = decode(data, size.width, size.height);
                decoding = false;
                if (text != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onDecoded(text);
                        }
                    });
                }
            }
        });
    }

    /** The text of a code in the centre square of a YUV (NV21) frame, or null. */
    public String decode(byte[] yuv, int width, int height) {
        int side = Math.min(width, height) * 5 / 8;
        Rect r = new Rect((width - side) / 2, (height - side) / 2, (width + side) / 2, (height + side) / 2);
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height,
                r.left, r.top, r.width(), r.height(), false);
        try {
            Result result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
            return result.getText();
        } catch (Exception e) {
            return null;
        } finally {
            reader.reset();
        }
    }

    private void onDecoded(String text) {
        if (done) return;
        done = true;
        Intent data = new Intent();
        data.putExtra("codedContent", text);
        setResult(RESULT_OK, data);
        finish();
    }
}
