// Stand-in for the X5 browser SDK's chrome-client extension interface (app-named x5.*): it holds
// the callback a page's full-screen video view is closed with.
package x5;

public interface ChromeExtension {

    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
