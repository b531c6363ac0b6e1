// Stand-in for the one-tap phone login SDK (com.mobile.auth.gatewayauth): clicks on its login page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonObj);
}
