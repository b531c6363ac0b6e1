/*
 * Declares inject methods for ten live-feature targets, four activities and six fragments, with
 * one method per target type. Each method is named after its target, so a caller picks it by name
 * rather than by overload.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.LiveRelayActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveBackSettingActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveChooseCouponActivity;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveCouponDistributionFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveGatheringPopularityFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveGiveUpFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveLuckDrawFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveRedPacketFragment;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveSignUpFragment;

public interface LiveInjector {

    void injectRelayActivity(LiveRelayActivity activity);

    void injectGatheringPopularityFragment(LiveGatheringPopularityFragment fragment);

    void injectCouponDistributionFragment(LiveCouponDistributionFragment fragment);

    /**
     * Each method takes its exact target class, so passing the wrong screen type fails at compile
     * time.
     */
    void injectLiveActivity(LiveActivity activity);

    void injectSignUpFragment(LiveSignUpFragment fragment);

    void injectLuckDrawFragment(LiveLuckDrawFragment fragment);

    void injectBackSettingActivity(LiveBackSettingActivity activity);

    void injectGiveUpFragment(LiveGiveUpFragment fragment);

    void injectRedPacketFragment(LiveRedPacketFragment fragment);

    void injectChooseCouponActivity(LiveChooseCouponActivity activity);
}
