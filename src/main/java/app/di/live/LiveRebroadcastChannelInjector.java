/*
 * Declares one injection method for each screen of the relay channel, so the activity and its
 * video and out-chain fragments can all be filled from one component.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveRebroadcastChannelActivity;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveStoreOutChainFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveStoreVideoFragment;

/**
 * Implemented by LiveRebroadcastChannelComponent; the channel activity and both of its fragments
 * read one presenter provider.
 */
public interface LiveRebroadcastChannelInjector {

    void injectChannelActivity(LiveRebroadcastChannelActivity activity);

    void injectVideoFragment(LiveStoreVideoFragment fragment);

    void injectOutChainFragment(LiveStoreOutChainFragment fragment);
}
