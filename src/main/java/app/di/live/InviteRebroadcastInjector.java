/*
 * Declares the single injection entry point for InviteRebroadcastActivity.
 */
package app.di.live;

import com.dorvotro.xmanager.ui.main.merchant.activity.live.InviteRebroadcastActivity;

public interface InviteRebroadcastInjector {

    void inject(InviteRebroadcastActivity activity);
}
