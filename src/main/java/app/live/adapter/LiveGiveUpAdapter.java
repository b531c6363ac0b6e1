/*
 * Fills one row per like-giving user with the name and like count, and loads the avatar
 * center-cropped through Glide. The avatar URL is the user's image path prefix followed by the
 * bean's head image path. No error placeholder is set.
 */
package app.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveGiveUpDetails;

import base.BaseAdapter;
import base.ItemHolder;

public class LiveGiveUpAdapter extends BaseAdapter<LiveGiveUpDetails.Details, ItemHolder> {

    public LiveGiveUpAdapter() {
        super(R.layout.item_live_give_up);
    }

    @Override
    public void convert(ItemHolder h, LiveGiveUpDetails.Details bean) {
        h.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_count, String.valueOf(bean.getLikeNum()));
        ImageView imageView = (ImageView) h.getView(R.id.iv_avatar);
        Glide.with(mContext)
                .load(UserInfoManager.get().getImgPath()+bean.getHeadImg())
                .centerCrop()
                .into(imageView);
    }
}
