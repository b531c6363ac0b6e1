/*
 * View contract of the mine page, which takes the page details and one dictionary entry from the
 * presenter.
 */
package minecontract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.DictDataInfo;
import com.dorvotro.xmanager.enity.MineDetails;

public interface MineContractView extends IView {
    void getMineMessageSuccess(MineDetails details);

    void getDictDataInfo(DictDataInfo info);
}
