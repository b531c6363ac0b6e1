package cynovia.di;

import app.mvp.contract.AppVersionModel;
import app.mvp.contract.AppVersionView;

import com.dorvotro.xmanager.mvp.model.cynovia.CynoViaModel;

public class CynoViaModule {
    public AppVersionView view;

    /**
     * The view is given at construction and returned unchanged by provideView.
     */
    public CynoViaModule(AppVersionView view) {
        this.view = view;
    }

    public AppVersionView provideView() {
        return this.view;
    }

    /**
     * Binds the concrete CynoViaModel as the AppVersionModel contract; the same instance is
     * returned.
     */
    public AppVersionModel provideCynoVia(CynoViaModel model) {
        return model;
    }
}
