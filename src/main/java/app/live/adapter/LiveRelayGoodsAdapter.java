/*
 * Fills one row per relay goods item with a running index, the name, the retail and purchase
 * prices and a logo. The logo is loaded through Glide from the image path prefix plus the bean's
 * image path, with a placeholder on error.
 */
package app.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveRelayGoodsDetails;

import base.BaseAdapter;
import base.ItemHolder;

public class LiveRelayGoodsAdapter extends BaseAdapter<LiveRelayGoodsDetails, ItemHolder> {



    public LiveRelayGoodsAdapter() {
        super(R.layout.item_live_relay_goods);
    }

    @Override
    public void convert(ItemHolder h, LiveRelayGoodsDetails bean) {
        ImageView ivGoodsLogo = (ImageView) h.getView(R.id.iv_logo);
        // The index is the holder's layout position plus one, so the first row reads 1.
        h.setText(R.id.tv_goods_index, String.valueOf(h.getLayoutPosition() + 1))
                .setText(R.id.tv_goods_name, bean.getGoodsName())
                .setText(R.id.tv_goods_price, "零售价：" + bean.getMarketPrice())
                .setText(R.id.tv_goods_buy_price, "进货价：" + bean.getReferPrice());
        Glide.with(mContext).load(UserInfoManager.get().getImgPath()+bean.getImageUrl())
                .error(R.mipmap.default_nullpic)
                .into(ivGoodsLogo);
    }
}
