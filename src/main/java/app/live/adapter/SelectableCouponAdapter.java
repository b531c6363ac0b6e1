/*
 * Shows coupons with a checkbox for choosing them. Each change writes the chosen flag back to the
 * item, so a rebound row shows it again. It also posts a CouponSelection event on AppEventBus
 * carrying a request bean with the coupon id and the new checked state.
 */
package app.live.adapter;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveCouponList;
import com.dorvotro.xmanager.http.request.LiveAddCouponRequest;

import app.live.CouponSelection;

import base.BaseAdapter;
import base.ItemHolder;

import bus.AppEventBus;

public class SelectableCouponAdapter extends BaseAdapter<LiveCouponList.Details, ItemHolder> {

    public SelectableCouponAdapter() {
        super(R.layout.live_choose_coupon_item);
    }

    @Override
    public void convert(ItemHolder holder, LiveCouponList.Details item) {
        CheckBox check = (CheckBox) holder.findView(R.id.check_box);
        holder.setText(R.id.price, String.valueOf(item.getCouponMaxMoney()))
                .setText(R.id.item_name, item.getCouponName())
                .setText(R.id.item_time, item.getCouponEndTime())
                .setText(R.id.send_count, String.valueOf(item.getCouponCount()))
                .setText(R.id.received_count, String.valueOf(item.getCouponGetCount()));
        // The listener is cleared before setChecked, so restoring a reused row's state does not
        // trigger the listener left from the previous item and post a stray selection event.
        check.setOnCheckedChangeListener(null);
        check.setChecked(item.isChoose());
        check.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LiveAddCouponRequest.LiveCouponList bean = new LiveAddCouponRequest.LiveCouponList();
                bean.setCouponId(item.getCouponId());
                item.setChoose(isChecked);
                if (isChecked) {
                    AppEventBus.getInstance().post(new CouponSelection(bean, true));
                } else {
                    AppEventBus.getInstance().post(new CouponSelection(bean, false));
                }
            }
        });
    }
}
