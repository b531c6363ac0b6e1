// Stand-in for the video player library's cache factory (obfuscated name kept as the code calls
// it; not served by any registry).
package a8;

/**
 * The cache engine for cached playback. The stand-in plays uncached (the app sets up every video
 * with cacheWithPlay false); the choice is kept.
 */
public class a_2 {
    private static Class<?> cacheManager;

    public static void b(Class<?> manager) {
        cacheManager = manager;
    }
}
