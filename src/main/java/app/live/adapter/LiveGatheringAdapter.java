/*
 * Shows each visitor entry of a live gathering with its name, its visitor count and a round head
 * image loaded through Glide.
 */
package app.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dorvotro.common.user.UserInfoManager;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveGatheringList;

import base.BaseAdapter;
import base.ItemHolder;

public class LiveGatheringAdapter extends BaseAdapter<LiveGatheringList.DetailsDTO, ItemHolder> {

    public LiveGatheringAdapter() {
        super(R.layout.live_gathering_item);
    }

    @Override
    public void convert(ItemHolder holder, LiveGatheringList.DetailsDTO item) {
        holder.setText(R.id.item_name, item.getName())
                .setText(R.id.gathering_count, String.valueOf(item.getVisitorsAmount()));
        ImageView header = (ImageView) holder.findView(R.id.live_gathering_header);
        RequestOptions options = new RequestOptions();
        options = RequestOptions.circleCropTransform();

        // The image URL is the user's image path base joined to the item's head image path. The
        // circleCrop options make the picture round.
        Glide.with(context).load(UserInfoManager.get().getImgPath() + item.getHeadImg())
                .apply(options).into(header);
    }
}
