/*
 * Declares a cache contract around an IMediaPlayer: setup through doCacheLogic, a cached-state
 * query, release, preview and clear, with a listener told of progress through onCacheAvailable.
 */
package app.cache;

import android.content.Context;

import java.io.File;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public interface ProxyCache {
    void setCacheAvailableListener(CacheAvailableListener listener);

    interface CacheAvailableListener {
        void onCacheAvailable(File file, String url, int i);
    }

    boolean hadCached();

    void doCacheLogic(Context context, IMediaPlayer iMediaPlayer, String str, Map<String, String> map, File file);

    void release();

    boolean cachePreview(Context context, File file, String str);

    void clearCache(Context context, File file, String str);
}
