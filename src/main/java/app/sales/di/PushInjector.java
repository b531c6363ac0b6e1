/*
 * Lets callers inject a PushActivity through PushComponent without seeing its providers.
 */
package app.sales.di;

import com.dorvotro.xmanager.ui.main.sales.activity.PushActivity;

public interface PushInjector {

    void inject(PushActivity activity);
}
