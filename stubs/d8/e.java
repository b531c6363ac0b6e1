// Stand-in for the video player library's player factory (obfuscated name kept as the code calls
// it; not served by any registry).
package d8;

/**
 * The player engine to play with. The stand-in always plays with media3 ExoPlayer, which is what
 * the app asks for (tv.danmaku.ijk.media.exo2.Exo2PlayerManager); the choice is kept.
 */
public class e {
    private static Class<?> playManager;

    public static void b(Class<?> manager) {
        playManager = manager;
    }
}
