/*
 * Wraps one LiveAddShopRequest; the public field and getRequest both expose the reference passed
 * to the constructor.
 */
package app.live;

import com.dorvotro.xmanager.http.request.LiveAddShopRequest;

public class AddShopHolder {



    public LiveAddShopRequest request ;
    public AddShopHolder(LiveAddShopRequest request){
        this.request = request ;
    }




    public LiveAddShopRequest getRequest() {
        return request;
    }
}
