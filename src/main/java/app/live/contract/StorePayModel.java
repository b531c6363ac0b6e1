package app.live.contract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.StoreInfoAccount;
import com.dorvotro.xmanager.enity.WechatPayDetails;
import com.dorvotro.xmanager.http.request.StoreNotifySettingRequest;
import com.dorvotro.xmanager.http.request.WechatPayRequest;

import io.reactivex.Observable;

/**
 * 微信支付model接口
 *
 */
public interface StorePayModel extends
	IModel {

	/**
	 * 微信支付请求
	 *
	 * @param wechatPay 参数
	 * @return 成功
	 */
	Observable<BaseResponse<WechatPayDetails>> requestWechatPay(
		WechatPayRequest wechatPay);

	/**
	 * 取消微信支付
	 *
	 * @param payID 支付id
	 * @return 成功
	 */
	Observable<BaseResponse> cancelWechatPay(String payID);

	/**
	 * 更新商家通知设置
	 *
	 * @param notifySetting 参数
	 * @return 商家信息
	 */
	Observable<BaseResponse<StoreInfoAccount>> updateStoreNotifySetting(
		StoreNotifySettingRequest notifySetting);
}
