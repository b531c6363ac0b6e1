/*
 * Pairs one coupon entry from LiveAddCouponRequest with a selected flag; the constructor sets both
 * public fields together.
 */
package app.live;

import com.dorvotro.xmanager.http.request.LiveAddCouponRequest;

public class CouponSelection {
    public LiveAddCouponRequest.LiveCouponList coupon;
    /**
     * The constructor argument always replaces this false initializer.
     */
    public boolean selected = false;

    public CouponSelection(LiveAddCouponRequest.LiveCouponList coupon, boolean selected) {
        this.coupon = coupon;
        this.selected = selected;
    }

    public LiveAddCouponRequest.LiveCouponList getCoupon() {
        return coupon;
    }

    public boolean getSelected() {
        return selected;
    }
}
