/*
 * Fills one row per shop video with its formatted duration, its cover image and a checkbox that
 * mirrors the video's chosen flag, and registers a click on the move-down view. The cover URL is
 * the image path prefix followed by the video's cover path.
 */
package app.live.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveShopVideoList;

import app.common.TimeFormatUtils;
import base.BaseAdapter;
import base.ItemHolder;

public class LiveShopVideoAdapter extends BaseAdapter<LiveShopVideoList, ItemHolder> {

    public LiveShopVideoAdapter() {
        super(R.layout.item_live_shop_video);
    }

    @Override
    public void convert(ItemHolder h, LiveShopVideoList video) {

        // A length of zero or less leaves the time text empty instead of formatting it.
        h.setText(R.id.tv_time, video.getLength()>0? TimeFormatUtils.formatSeconds(video.getLength()) : "").addOnClickListener(R.id.tv_move_down);
        ImageView ivCover = (ImageView) h.getView(R.id.iv_logo);
        CheckBox checkBox = (CheckBox) h.getView(R.id.checkbox);
        // With an empty video URL, the cover is cleared instead of loaded.
        if (!TextUtils.isEmpty(video.getVideoUrl())) {
            Glide.with(mContext)
                    .load( UserInfoManager.get().getImgPath()+video.getVideoCover())
                    .into(ivCover);
        } else {
            // Loading a null model makes Glide clear the view, so a recycled row does not keep an
            // earlier video's cover.
            Glide.with(mContext).load((String) null).into(ivCover);
        }
        // The checkbox is set on every bind so recycled rows reflect the current item's choose
        // flag.
        checkBox.setChecked(video.isChoose());
    }
}
