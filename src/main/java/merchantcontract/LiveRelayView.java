/*
 * View contract shared by the relay screens, which receive goods lists and relay details from the
 * presenter.
 */
package merchantcontract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.LiveRelayDetails;
import com.dorvotro.xmanager.enity.LiveRelayGoodsDetails;

import java.util.List;

/**
 * The relay centre screens (centre, details, goods list).
 */
public interface LiveRelayView extends IView {
    void showGoods(List<LiveRelayGoodsDetails> list);

    void showDetails(LiveRelayDetails details);
}
