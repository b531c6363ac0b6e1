/*
 * Puts SelectableCouponAdapter in a real RecyclerView inside a started Activity and checks the
 * rows, data replacement and selection events. While a box is ticked, the test instance subscribes
 * to the app's event bus and collects each CouponSelection that is posted.
 */
package app.live.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.live.CouponSelection;

import bus.AppEventBus;

import com.dorvotro.xmanager.R;
import com.dorvotro.xmanager.enity.LiveCouponList;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The coupon picker's rows: shown from the data, replaced with new data, and ticking one announces it. */
@RunWith(RobolectricTestRunner.class)
public class SelectableCouponAdapterTest {

    /**
     * Filled by onSelection, but only while this test is registered on AppEventBus.
     */
    private final List<CouponSelection> selections = new ArrayList<>();

    @Subscribe
    public void onSelection(CouponSelection selection) {
        selections.add(selection);
    }

    private static LiveCouponList.Details coupon(String id, String name) {
        LiveCouponList.Details coupon = new LiveCouponList.Details();
        coupon.setCouponId(id);
        coupon.setCouponName(name);
        coupon.setCouponMaxMoney(5.0);
        coupon.setCouponCount(10);
        coupon.setCouponGetCount(2);
        return coupon;
    }

    /**
     * A RecyclerView makes no child views until it is measured and laid out, so this runs after
     * each setNewData and before rows are read; the 2000 px height leaves room for every row here.
     */
    private static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
    }

    @Test
    public void showsReplacesAndAnnouncesTickedCoupons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        SelectableCouponAdapter adapter = new SelectableCouponAdapter();
        list.setAdapter(adapter);
        List<LiveCouponList.Details> coupons = new ArrayList<>();
        coupons.add(coupon("c1", "满50减5"));
        coupons.add(coupon("c2", "满100减10"));
        adapter.setNewData(coupons);
        layout(list);
        assertEquals(2, list.getChildCount());
        assertEquals("满100减10", ((TextView) list.getChildAt(1).findViewById(R.id.item_name)).getText().toString());

        // Registered only around the tick so the subscription never outlives the test on the
        // shared bus. The assertions right after show that the event arrives before setChecked
        // returns.
        AppEventBus.getInstance().register(this);
        try {
            ((CheckBox) list.getChildAt(0).findViewById(R.id.check_box)).setChecked(true);
        } finally {
            AppEventBus.getInstance().unregister(this);
        }
        // The tick is written into the same coupon object that was handed to setNewData.
        assertTrue(coupons.get(0).isChoose());
        assertEquals(1, selections.size());
        assertEquals("c1", selections.get(0).getCoupon().getCouponId());
        assertTrue(selections.get(0).getSelected());

        List<LiveCouponList.Details> next = new ArrayList<>();
        next.add(coupon("c3", "无门槛5元"));
        adapter.setNewData(next);
        layout(list);
        // After two items are replaced with one, only one row remains, so setNewData drops the old
        // list rather than appending to it.
        assertEquals(1, list.getChildCount());
        assertEquals("无门槛5元", ((TextView) list.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
    }
}
