/*
 * Success and failure callbacks for a floating-window operation, carrying no data.
 */
package app.floatwindow;

public interface FloatWindowCallback {

    /****
     * 接口成功回调
     */
    void onSuccess();

    /****
     * 接口错误回调
     */
    void onFail();

}
