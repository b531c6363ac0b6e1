/*
 * Final utility class offering a static attachView entry point for a LiveSettingView.
 */
package app.contract.web;

public final class LiveViewAttacher {
    public static void attachView(LiveSettingView view) {}
}
