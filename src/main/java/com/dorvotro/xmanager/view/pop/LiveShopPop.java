/*
 * Popup that shows the l_pop_live_shop layout; it only sets the content view and leaves display
 * behaviour to BasePopupWindow.
 */
package com.dorvotro.xmanager.view.pop;

import android.content.Context;

import com.dorvotro.xmanager.R;

import razerdp.basepopup.BasePopupWindow;

public class LiveShopPop extends BasePopupWindow {

    public LiveShopPop(Context context) {
        super(context);
        setContentView(R.layout.l_pop_live_shop);
    }
}
