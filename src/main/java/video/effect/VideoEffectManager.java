/*
 * Owns one effect handle, created on its own GL thread, and applies sticker, filter and beauty
 * requests to it from the frame callback. Setters only record each request in fields and flags,
 * and process applies whatever is pending before rendering the frame through the handle, so a
 * request takes effect on the next frame. getOrCreate makes a process-wide instance and destroy
 * tears it down, destroying the handle on the GL thread and stopping that thread. If the handle
 * fails to initialise it stays null, requests are still consumed and process returns false.
 */
package video.effect;

import android.content.Context;

import com.bytedance.labcv.effectsdk.BytedEffectConstants;
import com.pandora.common.env.Env;
import com.pandora.ttsdk.IVideoProcesser;
import com.pandora.ttsdk.MonitorLog;
import com.ss.avframework.opengl.GLThread;
import com.ss.avframework.utils.ThreadUtils;
import com.dorvotro.xmanager.effect.ttsdkinner.effect.core.license.EffectLicenseProvider;

import java.util.LinkedHashSet;
import java.util.Objects;

import rb.EffectHandle;
import rb.EffectResourceFinder;

public class VideoEffectManager implements EffectControl, IVideoProcesser.Processer {
    /**
     * Guarded by the class lock in getOrCreate and destroy; current() reads it without the lock
     * and may return null.
     */
    public static VideoEffectManager instance;
    /**
     * Null until createEffect succeeds, and null again after a failed init or after releaseThread.
     */
    public EffectHandle effect = null;
    public GLThread thread;
    /**
     * Last frame size seen by process, starting at 720x1280; a new size is logged and replaces it.
     */
    public int width = 720;
    public int height = 1280;
    /**
     * Defaults to false and is not set in this class; when true, process calls onResize on every
     * frame.
     */
    public boolean resizeEnabled;
    public boolean stickerPending;
    public boolean beautyPending = false;
    public boolean filterPending = false;
    public String stickerPath = null;
    public String filterPath = null;
    public float filterIntensity = 0;
    /**
     * Beauty requests waiting for the next frame, kept in insertion order; access is under the
     * lock on this.
     */
    public LinkedHashSet<BeautyItem> beauties = new LinkedHashSet<>();
    public EffectPathProvider paths;

    public static VideoEffectManager getOrCreate(EffectPathProvider paths) {
        // Later calls return the existing instance and ignore their paths argument.
        synchronized (VideoEffectManager.class) {
            if (instance == null) {
                instance = new VideoEffectManager(paths);
            }
            return instance;
        }
    }

    public static void destroy() {
        synchronized (VideoEffectManager.class) {
            if (instance != null) {
                instance.releaseThread();
                instance = null;
            }
        }
    }

    public static VideoEffectManager current() {
        return instance;
    }

    public VideoEffectManager(EffectPathProvider paths) {
        this.paths = paths;
        thread = new GLThread("VideoEffectMgrThread");
        thread.start();
        // createEffect runs on the new thread, queued at the front of its handler, so the handle
        // is built there rather than on the caller's thread.
        ThreadUtils.invokeAtFrontUninterruptibly(thread.getHandler(), new Runnable() {
            @Override
            public void run() {
                initOnThread(VideoEffectManager.this);
            }
        });
    }

    public boolean isReady() {
        return effect != null;
    }

    public static void initOnThread(VideoEffectManager manager) {
        manager.createEffect();
    }

    @Override
    public void setSticker(String name) {
        // Recorded only: applySticker hands the path to the handle on the next frame, and a second
        // call before then overwrites the first.
        stickerPending = true;
        stickerPath = name;
    }

    @Override
    public void setFilter(String name, float strength) {
        // A later call before the next frame overwrites both the name and the strength.
        filterPath = name;
        filterIntensity = strength;
        filterPending = true;
    }

    public static class BeautyItem {
        public String name;
        public String path;
        public float intensity;

        public BeautyItem(String name, String path, float intensity) {
            this.name = name;
            this.path = path;
            this.intensity = intensity;
        }

        @Override
        public boolean equals(Object o) {
            // Intensity is left out of equality and hashing, so a new intensity for the same name
            // and path counts as the same item.
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            BeautyItem that = (BeautyItem) o;
            return Objects.equals(name, that.name) && Objects.equals(path, that.path);
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, path);
        }
    }

    @Override
    public void setBeauty(String name, String path, float intensity) {
        // A request with neither a name nor a path is ignored.
        if (name == null && path == null) {
            return;
        }

        synchronized (this) {
            BeautyItem e = new BeautyItem(name, path, intensity);
            // Removing before adding moves the item to the end and stores the new intensity, since
            // add alone keeps the old equal object. Example: A(0.3), B, then A(0.8) leaves B,
            // A(0.8).
            if (beauties.contains(e)) {
                beauties.remove(e);
            }
            beauties.add(e);
        }
    }

    public final synchronized void applyFilter(String name, float strength) {
        // The flag is cleared first, so a request made while there is no handle is dropped, not
        // retried.
        filterPending = false;
        if (isReady()) {
            effect.setFilter(name);
            effect.updateFilterIntensity(strength);
        }
    }

    /**
     * The caller holds the lock on this. Each item is appended as a composer node, then given its
     * path and intensity. The set is emptied so every item is sent once; as in applyFilter, the
     * items are consumed even when there is no effect.
     */
    public final void applyBeauties(LinkedHashSet<BeautyItem> items) {
        if (isReady()) {
            for (BeautyItem value : items) {
                effect.appendComposeNodes(new String[]{value.name});
                effect.updateComposeNode(value.name, value.path, value.intensity);
            }
        }
        items.clear();
    }

    public final synchronized void applySticker(String path) {
        stickerPending = false;
        if (isReady()) {
            effect.setSticker(path);
        }
    }

    public final synchronized void applyBeauty() {
        beautyPending = false;
        if (isReady()) {
            // An empty node list clears all composer nodes
            effect.setComposeNodes(new String[0]);
        }
    }

    @Override
    public boolean process(int texture, float[] matrix, int width, int height, int outTexture, float[] outTransform, long timestamp) {
        if (this.width != width || this.height != height) {
            // The size is only logged and remembered; the handle is not reconfigured here.
            MonitorLog.i("Effect input size change " + this.width + "x" + this.height + " -> " + width + "x" + height);
            this.width = width;
            this.height = height;
        }
        if (resizeEnabled) {
            onResize(texture, width, height);
        }

        if (filterPending) {
            applyFilter(filterPath, filterIntensity);
        }

        // Uses the same lock as setBeauty, so no item is added while the set is iterated and
        // cleared.
        synchronized (this) {
            if (!beauties.isEmpty()) {
                applyBeauties(beauties);
            }
        }

        // Runs after applyBeauties, so when both happen in one frame the clear also removes the
        // nodes appended just above.
        if (beautyPending) {
            applyBeauty();
        }

        if (stickerPending) {
            applySticker(stickerPath);
        }

        synchronized (this) {
            if (effect != null) {
                // Renders with no rotation and returns the handle's result; with no handle the
                // method returns false.
                return effect.process(
                        texture,
                        outTexture,
                        width, height,
                        BytedEffectConstants.Rotation.CLOCKWISE_ROTATE_0,
                        timestamp);
            }
        }
        return false;
    }

    public final void onResize(int texture, int width, int height) {

    }

    public final void createEffect() {
        Context context = Env.getApplicationContext();
        effect = new EffectHandle(context, new EffectResourceFinder(paths), EffectLicenseProvider.getInstance(context, paths));
        int code = effect.init();
        // On a non-zero init code the handle is discarded, and nothing in this class retries, so
        // isReady stays false for the life of the instance.
        if (code != 0) {
            MonitorLog.e("init failed.");
            effect = null;
        }
    }

    /**
     * Static accessors used by the release runnable to read and clear the handle.
     */
    public static EffectHandle getEffect(VideoEffectManager manager) {
        return manager.effect;
    }

    public static EffectHandle setEffect(VideoEffectManager manager, EffectHandle effect) {
        manager.effect = effect;
        return effect;
    }

    public final synchronized void releaseThread() {
        // The handle is destroyed on the GL thread before the thread quits; thread is then set to
        // null, so a second call does nothing.
        if (thread != null) {
            ThreadUtils.invokeAtFrontUninterruptibly(thread.getHandler(), new Runnable() {
                @Override
                public void run() {
                    if (getEffect(VideoEffectManager.this) != null) {
                        getEffect(VideoEffectManager.this).destroy();
                        setEffect(VideoEffectManager.this, null);
                    }
                }
            });
            thread.quit();
            thread = null;
        }
    }
}
