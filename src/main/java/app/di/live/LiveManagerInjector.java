/*
 * Declares two injection entry points, one for LiveManagerFragment and one for
 * LiveManagerActivity, both implemented by LiveManagerComponent.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.LiveManagerActivity;
import com.dorvotro.xmanager.ui.main.merchant.fragment.LiveManagerFragment;

public interface LiveManagerInjector {

    void injectFragment(LiveManagerFragment fragment);

    void injectActivity(LiveManagerActivity activity);
}
