// Stand-in for the web page cache library's runtime (VasSonic's SonicRuntime, here under its shrunk
// name ld.j): what the app provides to the cache engine (log, user agent, cookies, threads, the
// cache folder). No cache engine runs here, so these are the app's hooks only.
package ld;

import android.content.Context;

import java.io.File;
import java.util.List;

public abstract class j {
    public final Context context;

    public j(Context context) {
        this.context = context;
    }

    /** Log. */
    public abstract void m(String tag, int level, String message);

    /** Cookie-store name. */
    public abstract String c();

    /** User agent. */
    public abstract String j();

    /** Whether the network is usable. */
    public abstract boolean k();

    /** Whether the url may be cached. */
    public abstract boolean l(String url);

    /** Runs a task in the background after a delay. */
    public abstract void r(Runnable task, long delayMillis);

    /** The page's own host address, if any. */
    public abstract String e(String url);

    /** Stores cookies for the url. */
    public abstract boolean s(String url, List<String> cookies);

    /** The cookies for the url. */
    public abstract String b(String url);

    /** The cache folder. */
    public abstract File g();

    /** Shows a message. */
    public abstract void u(CharSequence text, int duration);

    /** A page's template changed. */
    public abstract void o(m client, String html, int templateChange);
}
