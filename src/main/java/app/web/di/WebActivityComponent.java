/*
 * Declares the injection entry points for six web, phone and payment screens.
 * WebActivityComponentImpl answers each one by passing the screen the presenter it builds, and a
 * caller uses the method that matches its screen's class.
 */
package app.web.di;

import com.dorvotro.xmanager.ui.WebActivity;
import com.dorvotro.xmanager.ui.WebDefaultActivity;
import com.dorvotro.xmanager.ui.WebLiveSignActivity;
import com.dorvotro.xmanager.ui.WebTitleActivity;
import com.dorvotro.xmanager.ui.main.merchant.activity.PayOpenActivity;
import com.dorvotro.xmanager.ui.user.PhoneActivity;

public interface WebActivityComponent {

    void injectDefault(WebDefaultActivity webDefaultActivity);
    void injectTitle(WebTitleActivity webTitleActivity);
    void injectLiveSign(WebLiveSignActivity webLiveSignActivity);
    void injectPhone(PhoneActivity phoneActivity);
    void injectPayOpen(PayOpenActivity payOpenActivity);
    void injectWeb(WebActivity webActivity);

}
