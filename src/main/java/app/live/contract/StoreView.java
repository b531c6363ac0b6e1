package app.live.contract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.StoreInfoAccount;

/**
 * 微信支付view接口
 *
 */
public interface StoreView extends IView {

    /**
     * 信息返回
     *
     * @param data 数据
     */
    void showStoreAccount(StoreInfoAccount data);

    /**
     * 入驻设置
     *
     * @param first 状态
     */
    void setStoreStatus(int first);

    /**
     * 入驻商店名
     *
     * @param first 名字
     */
    void showStoreName(String first);
}
