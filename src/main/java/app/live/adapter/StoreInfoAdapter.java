/*
 * Fills one row per store with its name, code and a head-store or branch badge, and registers a
 * click on the cancel view. The store icon is loaded circle-cropped through Glide from the image
 * path prefix, with a placeholder on error.
 */
package app.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.StoreInfoDetails;

import base.BaseAdapter;
import base.ItemHolder;

public class StoreInfoAdapter extends BaseAdapter<StoreInfoDetails, ItemHolder> {

    public StoreInfoAdapter() {
        super(R.layout.item_live_store);
    }

    @Override
    public void convert(ItemHolder h, StoreInfoDetails bean) {
        ImageView imageView = (ImageView) h.getView(R.id.iv_avatar);
        // The head-store flag selects both the badge text and its background: 总店 on a red
        // background for the head store, 门店 on a blue background otherwise.
        h.setText(R.id.tv_name, bean.getStoreName())
                .setText(R.id.tv_store_code, bean.getStoreId())
                .setText(R.id.tv_headquarters, bean.isHeaderStore() ? "总店" : "门店")
                .setBackgroundRes(R.id.tv_headquarters, bean.isHeaderStore() ? R.drawable.vector_bg_red : R.drawable.vector_bg_blue)
                .addOnClickListener(R.id.tv_cancel);

        Glide.with(mContext).load(UserInfoManager.get().getImgPath()+bean.getStoreIconUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .error(R.mipmap.default_nullpic)
                .into(imageView);
    }
}
