/*
 * Binds each coupon into the coupon list row, showing its maximum amount, name, end time, issued
 * count and received count as text. It also registers click handling on the close, edit and
 * whole-item views, so the screen hosting the list can react to them.
 */
package app.live.adapter;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveCouponList;

import base.BaseAdapter;
import base.ItemHolder;

public class CouponAdapter extends BaseAdapter<LiveCouponList.Details, ItemHolder> {

    public CouponAdapter() {
        super(R.layout.live_coupon_list_item);
    }

    @Override
    public void convert(ItemHolder holder, LiveCouponList.Details item) {
        holder.setText(R.id.price, String.valueOf(item.getCouponMaxMoney()))
                .setText(R.id.item_name, item.getCouponName())
                .setText(R.id.item_time, item.getCouponEndTime())
                .setText(R.id.send_count, String.valueOf(item.getCouponCount()))
                .setText(R.id.received_count, String.valueOf(item.getCouponGetCount()))
                .setOnClick(R.id.close_coupon)
                .setOnClick(R.id.edit_coupon)
                .setOnClick(R.id.coupon_item);
    }
}
