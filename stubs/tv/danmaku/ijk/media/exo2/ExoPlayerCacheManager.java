// Stand-in for the video player library's ExoPlayer cache type (not served by any registry); the
// app only names the class to choose it.
package tv.danmaku.ijk.media.exo2;

/**
 * Has no members, unlike GSYVideoPlayer's ExoPlayerCacheManager, which manages ExoPlayer's media
 * cache.
 */
public class ExoPlayerCacheManager {
}
