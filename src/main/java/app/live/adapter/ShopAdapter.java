/*
 * Multi-choice product list where each row shows the goods name, retail and purchase prices, a
 * center-cropped rounded image, and a checkbox that mirrors the item's own isChoose flag. Clicks
 * on the row and the checkbox go to the registered click handling.
 */
package app.live.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.ShopDetails;

import java.util.ArrayList;

import util.DensityUtils;

import base.BaseAdapter;
import base.ItemHolder;

public class ShopAdapter extends BaseAdapter<ShopDetails, ItemHolder> {


    public ShopAdapter() {
        super(R.layout.shop_item);
        new ArrayList<>();
    }

    @Override
    public void convert(ItemHolder holder, ShopDetails item) {
        ImageView shopPic = (ImageView) holder.findView(R.id.shop_pic);
        CheckBox checkBox = (CheckBox) holder.findView(R.id.check_box);
        holder.setText(R.id.item_name, item.getGoodsName())
                .setText(R.id.price, "零售价：" + item.getMarketPrice())
                .setText(R.id.shop_buy_price, "进货价：" + item.getReferPrice())
                .setOnClick(R.id.view).setOnClick(R.id.check_box);
        Glide.with(context).load(UserInfoManager.get().getImgPath() + item.getImageNameUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F)))).into(shopPic);
        // The tick comes from the item, not from a position, so it follows the product when rows
        // are reused. A change to isChoose shows only after the row is bound again.
        checkBox.setChecked(item.isChoose());
    }
}
