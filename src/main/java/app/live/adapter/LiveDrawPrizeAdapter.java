/*
 * Fills one row per draw prize with its title, quota and winner summary, then loads the prize logo
 * and, when the prize has winners, a winner avatar. Both images are fetched through Glide from the
 * user's image path prefix plus the bean's relative path. A failed load falls back to the default
 * placeholder.
 */
package app.live.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveDrawPrizeDetails;

import base.BaseAdapter;
import base.ItemHolder;
import util.DensityUtils;

public class LiveDrawPrizeAdapter extends BaseAdapter<LiveDrawPrizeDetails, ItemHolder> {

    public LiveDrawPrizeAdapter() {
        super(R.layout.item_live_draw_prize);
    }

    @Override
    public void convert(ItemHolder h, LiveDrawPrizeDetails bean) {
        ImageView ivPrizeLogo = (ImageView) h.getView(R.id.iv_logo);
        ImageView ivHeader = (ImageView) h.getView(R.id.iv_header);
        // The "no winners yet" versus "winners:" label depends on the used amount, while the count
        // text depends on the win count; for example, a win count of 3 shows 等3人 and a win count
        // of 0 hides that count view.
        h.setText(R.id.tv_name, bean.getTitle())
                .setText(R.id.tv_desc, "名额：" + bean.getAmount())
                .setText(R.id.tv_user_type, bean.getUsedAmount() == 0 ? "暂无中奖用户" : "中奖用户：")
                .setVisible(R.id.tv_user_num, bean.getWinCount() != 0)
                .setText(R.id.tv_user_num, "等" + bean.getWinCount() + "人");
        // The prize logo is center-cropped first and then given 5 dp rounded corners, converted to
        // pixels for the device density.
        Glide.with(mContext).load(UserInfoManager.get().getImgPath()+bean.getImageUrl())
                .apply(new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2px(5.0F))))
                .error(R.mipmap.default_nullpic)
                .into(ivPrizeLogo);
        // When there is at least one winner, the header view is shown and a circle-cropped head
        // image is loaded into it.
        if (bean.getWinCount() != 0) {
            ivHeader.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(UserInfoManager.get().getImgPath()+bean.getHeadImage())
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .error(R.mipmap.default_nullpic)
                    .into(ivHeader);
        }
    }
}
