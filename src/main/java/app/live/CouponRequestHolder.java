/*
 * Wraps one LiveAddCouponRequest; the public field and getRequest both expose the reference passed
 * to the constructor.
 */
package app.live;

import com.dorvotro.xmanager.http.request.LiveAddCouponRequest;

public class CouponRequestHolder {

    public LiveAddCouponRequest request ;

    public CouponRequestHolder(LiveAddCouponRequest request){
        this.request = request ;
    }



    public LiveAddCouponRequest getRequest(){
        return request ;
    }

}
