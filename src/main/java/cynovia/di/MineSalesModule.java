/*
 * A Dagger-style module that holds a MineView given at construction and exposes MineSalesModel as
 * the MineModel2 contract, returning both inputs unchanged.
 */
package cynovia.di;

import app.mvp.contract.MineModel2;
import app.mvp.contract.MineView;

import com.dorvotro.xmanager.mvp.model.cynovia.MineSalesModel;

public class MineSalesModule {
    public MineView view;

    public MineSalesModule(MineView view) {
        this.view = view;
    }

    public MineView provideView() {
        return this.view;
    }

    public MineModel2 provideMineSales(MineSalesModel model) {
        return model;
    }
}
