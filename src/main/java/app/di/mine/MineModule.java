/*
 * Holds the mine view given at construction and offers it for injection, along with the mine
 * model, which is passed back untouched as its contract type.
 */
package app.di.mine;

import com.dorvotro.xmanager.mvp.model.mainmerchant.mine.MineModel;

import minecontract.MineContract;
import minecontract.MineContractView;

public class MineModule {
    public MineContractView view;

    public MineModule(MineContractView view) {
        this.view = view;
    }

    public MineContract provideMineModel(MineModel model) {
        return model;
    }
    public MineContractView getView() {
        return view;
    }
}
