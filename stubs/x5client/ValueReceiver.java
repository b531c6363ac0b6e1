// Stand-in for the X5 browser SDK's value callback (app-named x5client.*): takes the files a page's
// file chooser gets.
package x5client;

public interface ValueReceiver<T> {

    void onReceiveValue(T value);
}
