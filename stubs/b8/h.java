// Stand-in for the video player library's playback callback (GSYVideoPlayer's all-events callback
// under its obfuscated name; not served by any registry).
package b8;

/**
 * Player events, each given the URL and extra values. The stand-in player calls o when it starts
 * preparing, s once prepared, e when playback reaches the end and k on a playback error (with the
 * error as the first extra). It has no touch controls, small window or fullscreen of its own, so
 * it calls none of the other methods, which the app overrides all the same.
 */
public interface h {
    void o(String url, Object... objects);

    void s(String url, Object... objects);

    void u(String url, Object... objects);

    void v(String url, Object... objects);

    void h(String url, Object... objects);

    void y(String url, Object... objects);

    void f(String url, Object... objects);

    void F(String url, Object... objects);

    void H(String url, Object... objects);

    void i0(String url, Object... objects);

    void e(String url, Object... objects);

    void k0(String url, Object... objects);

    void I(String url, Object... objects);

    void Q(String url, Object... objects);

    void j(String url, Object... objects);

    void C(String url, Object... objects);

    void D(String url, Object... objects);

    void c0(String url, Object... objects);

    void m(String url, Object... objects);

    void k(String url, Object... objects);

    void P(String url, Object... objects);

    void B(String url, Object... objects);

    void N(String url, Object... objects);
}
