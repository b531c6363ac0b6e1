package app.sales.di;

import com.dorvotro.xmanager.ui.main.sales.activity.CynoViaActivity;

/**
 * Implemented by CynoViaComponent; inject supplies the activity's presenter.
 */
public interface CynoViaInjector {

    void inject(CynoViaActivity activity);
}
