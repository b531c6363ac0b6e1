/*
 * Binds each lucky-draw activity row. It sets a countdown to the start time, the add or edit prize
 * action, an ended marker, the entry-condition text, and close and edit controls shown only for
 * source 1. A nested list shows just the first prize. The edit action's visibility is decided in
 * two passes, and the later setVisible call combines that result with the source check, so these
 * steps must keep their order.
 */
package app.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.e;
import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveDrawPrizeDetails;
import com.dorvotro.xmanager.enity.LiveLuckDrawDetails;
import com.dorvotro.xmanager.view.TimerTextView;

import java.util.ArrayList;
import java.util.List;

import toolkit.TimeUtils;

import base.BaseAdapter;
import base.ItemHolder;

/**
 * 抽奖活动列表
 */
public class LiveLuckDrawAdapter extends BaseAdapter<LiveLuckDrawDetails, ItemHolder> {

    public LiveLuckDrawAdapter() {
        super(R.layout.live_luckdraw_list_item);
    }

    @Override
    public void convert(ItemHolder holder, LiveLuckDrawDetails item) {
        // At most one prize, the first, is passed to the nested list built at the end.
        List<LiveDrawPrizeDetails> liveDrawPrizeDetails = new ArrayList<>();
        if (item.getPrizeList().size() > 0) {
            liveDrawPrizeDetails.add(item.getPrizeList().get(0));
        }
        TimerTextView count = (TimerTextView) holder.findView(R.id.count_down);
        TextView edit = (TextView) holder.findView(R.id.edit_prize_edit_handle);
        // The countdown is hidden first because rows are reused. It is shown again only when a
        // prize exists, both begin and server times are set, and status is not 2.
        count.setVisibility(View.GONE);
        if (item.getPrizeList().size() > 0 && !TextUtils.isEmpty(item.getBeginTime())
                && !TextUtils.isEmpty(item.getServerTime()) && item.getStatus() != 2) {
            count.setVisibility(View.VISIBLE);
            e.k("==========执行了=======" + holder.getPosition());
            e.k(TimeUtils.getTimeDiff(item.getBeginTime(), item.getServerTime(), 1) + "===============");
            // The timer is given a value only when getTimeDiff of begin against server time is
            // positive, and isRun keeps start from being called on a timer that is already
            // running.
            if (TimeUtils.getTimeDiff(item.getBeginTime(), item.getServerTime(), 1) > 0) {
                count.setTimes(TimeUtils.getTimeDiff(item.getBeginTime(), item.getServerTime(), 1));
                if (!count.isRun()) {
                    count.start();
                }
            }
        }

        // With prizes, the action reads "edit prize" while getAfterOnTime is positive and is
        // hidden otherwise. With no prizes it reads "add prize".
        if (item.getPrizeList().size() > 0) {
            if (item.getAfterOnTime() > 0) {
                edit.setText("编辑奖品");
            } else {
                edit.setVisibility(View.GONE);
            }
        } else {
            edit.setText("添加奖品");
        }

        String end = "";
        // Status 2 marks an ended draw: the action is hidden and an ended suffix goes after the
        // time. Otherwise the action is made visible again in exactly the cases that gave it a
        // label above.
        if (item.getStatus() == 2) {
            edit.setVisibility(View.GONE);
            end = "(已结束)";
        } else if (item.getPrizeList().size() == 0 || item.getAfterOnTime() > 0) {
            edit.setVisibility(View.VISIBLE);
        }

        String user = "";
        // Limit types 0 to 3 map to no threshold, one placed order, one purchase of a given
        // product, and sharing the live stream; any other value leaves the condition blank.
        switch (item.getLimitType()) {
            case 0:
                user = "无门槛";
                break;
            case 1:
                user = "下单一笔";
                break;
            case 2:
                user = "购买过一单指定商品";
                break;
            case 3:
                user = "分享直播";
                break;
            default:
                user = "";
        }
        e.k(item.getSource() + "=============");
        holder.setText(R.id.item_time, "抽奖开始时间：" + (TextUtils.isEmpty(item.getBeginTime()) ? "" :
                        item.getBeginTime()) + end)
                .setText(R.id.luck_draw_condition, "参与门槛：" + user)
                .setText(R.id.delete_prize, item.getStatus() == 2 ? "已关闭" : "关闭")
                .setVisible(R.id.delete_prize, item.getSource() == 1)
                .setVisible(R.id.edit_prize_edit_handle, item.getSource() == 1
                        && edit.getVisibility() == View.VISIBLE)
                .setOnClick(R.id.close_coupon)
                .setOnClick(R.id.copy_link)
                .setOnClick(R.id.delete_prize)
                .setOnClick(R.id.edit_prize_edit_handle);
        // A new adapter and layout manager are attached on every bind, so the nested list never
        // keeps the previous item's prizes.
        LiveDrawPrizeAdapter adapter = new LiveDrawPrizeAdapter();
        RecyclerView products = (RecyclerView) holder.findView(R.id.add_session_products);
        products.setLayoutManager(new LinearLayoutManager(context));
        products.setAdapter(adapter);
        adapter.setData(liveDrawPrizeDetails);
    }
}
