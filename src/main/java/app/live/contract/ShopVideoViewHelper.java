/*
 * Empty body for ShopVideoView's default, which therefore discards each video list.
 */
package app.live.contract;

import java.util.List;

/** ShopVideoView 方法的空默认实现 */
public final class ShopVideoViewHelper {

	public static void onGetVideoList(ShopVideoView view, List data) {
	}
}
