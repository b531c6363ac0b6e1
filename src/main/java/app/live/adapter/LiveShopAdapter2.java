/*
 * Renders one row per live-shop entry. It loads the goods logo and an animated "explaining" GIF,
 * both center-cropped with 5 dp rounded corners, and shows the paused and hidden tags from the
 * bean's state. The text of the two action buttons flips with that state. Stock and sold counts
 * are shown in the row, and click listeners are registered on the item and its action views, so
 * the hosting screen reacts to each of them by view id.
 */
package app.live.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveShopDetails;

import base.BaseAdapter;
import base.ItemHolder;
import util.DensityUtils;

public class LiveShopAdapter2 extends BaseAdapter<LiveShopDetails, ItemHolder> {

    public LiveShopAdapter2() {
        super(R.layout.item_live_shop2);
    }

    public void setExplain(boolean explain) {
    }

    @Override
    public void convert(ItemHolder h, LiveShopDetails bean) {
        ImageView ivGoodsLogo = (ImageView) h.getView(R.id.iv_logo);
        ImageView ivExplain = (ImageView) h.getView(R.id.iv_explain_gif);

        Glide.with(mContext).load(UserInfoManager.get().getImgPath()+bean.getGoodsInfo().getImageUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F))))
                .into(ivGoodsLogo);
        // The explain animation is a bundled GIF resource; asGif makes Glide decode it as an
        // animated drawable rather than a still bitmap.
        Glide.with(mContext).asGif().load(R.mipmap.icon_shop_explain)
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F))))
                .into(ivExplain);

        TextView tvGoodsPause = (TextView) h.getView(R.id.tv_goods_pause);
        TextView tvExplain = (TextView) h.getView(R.id.tv_hidden_tag);
        // Both tags are set explicitly in each branch, so a recycled row never keeps a previous
        // item's visibility.
        if (bean.isPause()) {
            tvGoodsPause.setVisibility(View.VISIBLE);
        } else {
            tvGoodsPause.setVisibility(View.GONE);
        }
        if (bean.isHidden()) {
            tvExplain.setVisibility(View.VISIBLE);
        } else {
            tvExplain.setVisibility(View.GONE);
        }
        // Hidden items offer "show", the others "hide for now"; paused items offer "start
        // selling", the others "pause sales". The ll_explain and tv_explain_shop views are shown
        // in opposite states of isExplain.
        h.setText(R.id.tv_hide_shop, bean.isHidden()? "设为展示" : "暂时隐藏")
                .setText(R.id.tv_pause_shop, bean.isPause()? "开始销售" : "暂停销售")
                .setText(R.id.tv_goods_name, bean.getGoodsInfo().getGoodsName())
                .setText(R.id.tv_goods_price, " ￥" + bean.getGoodsInfo().getMarketPrice())
                .setText(R.id.tv_goods_buy_price, "进货价 " + bean.getGoodsInfo().getReferPrice())
                .setText(R.id.tv_goods_count, "库存" + bean.getGoodsInfo().getPackageNum() + " 已售" + bean.getGoodsInfo().getOrderCount())
                .setVisible(R.id.ll_explain, bean.isExplain())
                .setVisible(R.id.tv_explain_shop, !bean.isExplain())
                .addOnClickListener(R.id.item_view)
                .addOnClickListener(R.id.tv_hide_shop)
                .addOnClickListener(R.id.iv_goods_explain)
                .addOnClickListener(R.id.ll_explain)
                .addOnClickListener(R.id.tv_explain_shop)
                .addOnClickListener(R.id.tv_pause_shop);

    }
}
