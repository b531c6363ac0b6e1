/*
 * Model contract for the relay centre. Each call returns an RxJava Observable of the server's
 * BaseResponse wrapper.
 */
package merchantcontract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;
import com.dorvotro.xmanager.enity.LiveRelayDetails;
import com.dorvotro.xmanager.enity.LiveRelayGoodsDetails;
import com.dorvotro.xmanager.enity.LiveRelayRoomId;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model of the relay centre: a relay's goods and details, the relay room opened for a store, and
 * the store's relay list (getRelayStatus).
 */
public interface LiveRelayCenterContract extends IModel {
    /**
     * Goods and details are separate requests, keyed by the same relayId.
     */
    Observable<BaseResponse<List<LiveRelayGoodsDetails>>> getRelayGoodsList(String relayId);

    Observable<BaseResponse<LiveRelayDetails>> getRelayDetails(String relayId);

    /**
     * Needs both the store id and the live id. The answer is a LiveRelayRoomId.
     */
    Observable<BaseResponse<LiveRelayRoomId>> getRelayRoomId(String storeId, String liveId);

    /**
     * Takes only the live id, and the reply has no typed body.
     */
    Observable<BaseResponse> getRelayStatus(String liveId);
}
