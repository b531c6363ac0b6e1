/*
 * Single-choice product list where each row shows the name, retail and purchase prices, a rounded
 * image and a checkbox. The checkbox is ticked only in the row whose layout position equals
 * selectedPosition. It is disabled so taps cannot toggle it, and selection changes only through
 * setSelectedPosition followed by a rebind.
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

import util.DensityUtils;

import base.BaseAdapter;
import base.ItemHolder;

/**
 * 单选商品
 */
public class SelectableShopAdapter extends BaseAdapter<ShopDetails, ItemHolder> {


    public SelectableShopAdapter() {
        super(R.layout.shop_item);
    }

    /**
     * The value -1 means nothing is selected. Otherwise it holds a layout position, not an item
     * id.
     */
    public int selectedPosition = -1;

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
        checkBox.setEnabled(false);
        // Every bind unchecks first, so a reused row never keeps an old tick. For example, with
        // selectedPosition 2 only the row at layout position 2 ends up checked.
        checkBox.setChecked(false);
        if (selectedPosition != -1) {
            checkBox.setChecked(selectedPosition == holder.getLayoutPosition() ? true : false);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
