/*
 * Stores a LiveShareView from its constructor for retrieval. It exposes a LivePrizeMessageModel as
 * a ShareModel by returning the same instance.
 */
package app.live.di;

import app.live.contract.LiveShareView;
import app.live.contract.ShareModel;
import com.dorvotro.xmanager.mvp.model.mainmerchant.live.LivePrizeMessageModel;

public class LivePrizeMessageModule {

    public LiveShareView view;

    public LivePrizeMessageModule(LiveShareView view) {
        this.view = view;
    }

    public LiveShareView getView() {
        return view;
    }

    public ShareModel provideLivePrizeMessage(LivePrizeMessageModel model) {
        return model;
    }
}
