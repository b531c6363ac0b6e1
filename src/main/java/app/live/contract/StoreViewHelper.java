/*
 * Static no-op bodies for StoreView callbacks; each ignores the view and its data.
 */
package app.live.contract;

import com.dorvotro.xmanager.enity.StoreInfoAccount;

/** StoreView 方法的空默认实现 */
public final class StoreViewHelper {

	public static void onShowStoreAccount(StoreView view, StoreInfoAccount data) {
	}

	public static void onSetStoreStatus(StoreView view, int data) {
	}

	public static void onShowStoreName(StoreView view, String data) {
	}
}
