/*
 * Static no-op handlers that a LiveRelayView can delegate to; both methods ignore the view and the
 * data, null ones included.
 */
package relay;

import com.dorvotro.xmanager.enity.LiveRelayDetails;
import com.dorvotro.xmanager.enity.LiveRelayGoodsDetails;

import java.util.List;

import merchantcontract.LiveRelayView;

/**
 * Bodies of LiveRelayView's callbacks for a relay screen that has no place for that result (the
 * centre's list shows neither, the goods list no details): the result is dropped.
 */
public final class LiveRelayRenderer {

    /**
     * Private constructor: the class only holds static methods.
     */
    private LiveRelayRenderer() {
    }

    public static void showDetails(LiveRelayView view, LiveRelayDetails details) {
    }

    public static void showGoods(LiveRelayView view, List<LiveRelayGoodsDetails> list) {
    }
}
