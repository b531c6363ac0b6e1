// Stand-in for the one-tap phone login SDK (com.mobile.auth.gatewayauth): the app's hook into its
// login page layout. The stand-in never opens the page (see PhoneNumberAuthHelper), so no view is
// ever created for it.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    /** A view of the open page's layout: none, as the page never opens here. */
    public View findViewById(int id) {
        return null;
    }
}
