/*
 * Declares three injection entry points, for the prize message activity and the win and join
 * fragments. LivePrizeMessageComponent implements them with one shared presenter.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.LivePrizeMessageActivity;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LivePrizeJoinFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LivePrizeWinFragment;

public interface LivePrizeMessageInjector {

    void injectMessageActivity(LivePrizeMessageActivity activity);    void injectWinFragment(LivePrizeWinFragment fragment);

    void injectJoinFragment(LivePrizeJoinFragment fragment);
}
