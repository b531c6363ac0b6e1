/*
 * Binds each product chosen for a live stream: a center-cropped image with 5dp rounded corners
 * loaded through Glide, the name, the market price after a yuan sign, the purchase price, and a
 * clickable delete button.
 */
package app.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveShopDetails;

import util.DensityUtils;

import base.BaseAdapter;
import base.ItemHolder;

public class LiveShopAdapter extends BaseAdapter<LiveShopDetails, ItemHolder> {

    public LiveShopAdapter() {
        super(R.layout.live_shop_item);
    }

    @Override
    public void convert(ItemHolder holder, LiveShopDetails item) {
        ImageView shopPic = (ImageView) holder.findView(R.id.live_shop_pic);
        // The image URL is the user's image path base plus the goods image URL. getGoodsInfo must
        // be non-null, since every field here is read from it without a check.
        Glide.with(context).load(UserInfoManager.get().getImgPath() + item.getGoodsInfo().getImageUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F)))).into(shopPic);
        holder.setText(R.id.shop_name, item.getGoodsInfo().getGoodsName())
                .setText(R.id.price, " ￥" + item.getGoodsInfo().getMarketPrice())
                .setText(R.id.buy_price, "进货价 " + item.getGoodsInfo().getReferPrice())
                .setOnClick(R.id.delete);
    }
}
