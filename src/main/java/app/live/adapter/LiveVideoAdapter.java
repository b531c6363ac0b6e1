/*
 * Renders one row per live video, choosing what to show from the video type. Types 0 and 1 load an
 * image into the cover with 6 dp rounded corners. Types 2 and 4 are external sources: the cover is
 * hidden and the external badge icon and label are set instead. The playing indicator and the
 * duration are toggled from the bean's isPlay and length fields.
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
import com.dorvotro.xmanager.enity.LiveVideoList;

import app.common.TimeFormatUtils;
import base.BaseAdapter;
import base.ItemHolder;
import util.DensityUtils;

public class LiveVideoAdapter extends BaseAdapter<LiveVideoList, ItemHolder> {

    public LiveVideoAdapter() {
        super(R.layout.item_live_video);
    }

    @Override
    public void convert(ItemHolder h, LiveVideoList bean) {
        TextView tvExternal = (TextView) h.getView(R.id.tv_type);
        ImageView ivExternal = (ImageView) h.getView(R.id.iv_external);
        // The external badge and label are visible only for types 2 and 4; the status layout shows
        // only when isPlay is 1; the time is hidden when the length is 0.
        h.setVisible(R.id.iv_external, bean.getVideoType()==2 || bean.getVideoType()==4)
                .setVisible(R.id.tv_type, bean.getVideoType()==2 || bean.getVideoType()==4)
                .setVisible(R.id.ll_status, bean.getIsPlay()==1)
                .setText(R.id.tv_time, TimeFormatUtils.formatSeconds(bean.getLength()))
                .setVisible(R.id.tv_time, bean.getLength()!=0);

        ImageView ivVideoCover = (ImageView) h.getView(R.id.iv_logo);
        switch (bean.getVideoType()) {
            case 0:
                ivVideoCover.setVisibility(View.VISIBLE);
                // Type 0 loads the cover path. A value containing "http" is used as given; any
                // other value is prefixed with the user's image path, so a relative path becomes
                // the prefix plus that path.
                Glide.with(mContext)
                        .load(bean.getVideoCover().contains("http") ? bean.getVideoCover() : UserInfoManager.get().getImgPath()+bean.getVideoCover())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(6.0F)))
                        )
                        .into(ivVideoCover);
                break;
            case 1:
                ivVideoCover.setVisibility(View.VISIBLE);
                // Type 1 loads the video URL itself into the cover view, applying the same rule: a
                // value containing "http" is used as given, otherwise it is prefixed.
                Glide.with(mContext)
                        .load(bean.getVideoUrl().contains("http") ? bean.getVideoUrl() : UserInfoManager.get().getImgPath()+bean.getVideoUrl())
                        .apply(new RequestOptions()
                                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(6.0F)))
                        )
                        .into(ivVideoCover);
                break;
            case 2: //OBS 推流
                // Type 2 is labelled as an OBS stream and shows the not-open live logo on a black
                // rounded background.
                ivExternal.setImageResource(R.mipmap.live_logo_no_open);
                ivVideoCover.setVisibility(View.GONE);
                ivVideoCover.setBackgroundResource(R.drawable.shape_rect_black_r10);
                tvExternal.setText("OBS推流中");
                break;
            case 4:
                // Type 4 is labelled as live camera video and shows the camera icon in the badge.
                ivExternal.setImageResource(R.mipmap.ic_show_camera);
                ivVideoCover.setVisibility(View.GONE);
                ivVideoCover.setBackgroundResource(R.drawable.shape_rect_black_r10);
                tvExternal.setText("直播摄像头视频");
                break;

        }
    }
}
