// Stand-in for the video player library's media player interface (not served by any registry);
// the app only names the type (app/cache/ProxyCache).
package tv.danmaku.ijk.media.player;

/**
 * Declares no methods, unlike ijkplayer's IMediaPlayer, which declares the player's controls and
 * listeners.
 */
public interface IMediaPlayer {
}
