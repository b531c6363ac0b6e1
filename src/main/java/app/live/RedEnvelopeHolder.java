/*
 * Holds a LiveRedEnvelopRequest and a title. With no constructor, both start null and are filled
 * only through their setters.
 */
package app.live;

import com.dorvotro.xmanager.http.request.LiveRedEnvelopRequest;

public class RedEnvelopeHolder {

    public LiveRedEnvelopRequest request ;
    public String title ;

    public String getTitle() {
        return title;
    }

    public LiveRedEnvelopRequest getRequest() {
        return request;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setRequest(LiveRedEnvelopRequest request) {
        this.request = request;
    }
}
