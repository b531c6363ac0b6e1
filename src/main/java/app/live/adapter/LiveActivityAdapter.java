/*
 * Fills one row per live activity detail with its name, mobile value and creation time, then loads
 * a circle-cropped avatar into the row through Glide.
 */
package app.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveActivityList;

import base.BaseAdapter;
import base.ItemHolder;

public class LiveActivityAdapter extends BaseAdapter<LiveActivityList.Details, ItemHolder> {


    public LiveActivityAdapter() {
        super(R.layout.item_live_activity);
    }

    @Override
    public void convert(ItemHolder h, LiveActivityList.Details bean) {
        ImageView imageView = (ImageView) h.getView(R.id.iv_avatar);
        h.setText(R.id.tv_name, bean.getName())
                .setText(R.id.tv_gift_money, bean.getMobile())
                .setText(R.id.tv_time, bean.getCreateTime());

        RequestOptions options = new RequestOptions();
        // The options built on the line above are replaced here, so the circle-crop transform is
        // what gets applied.
        options = RequestOptions.circleCropTransform();
        // The avatar URL is the user's image path prefix followed by the header image path; if
        // loading fails, the default placeholder image is shown.
        Glide.with(mContext).load(UserInfoManager.get().getImgPath()+bean.getHeaderImg())
                .apply(options).error(R.mipmap.default_nullpic)
                .into(imageView);
    }

}
