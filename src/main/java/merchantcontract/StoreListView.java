/*
 * View contract that the store list presenter drives: it fills the list, then signals once a store
 * has been chosen and saved.
 */
package merchantcontract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.StoreInfoDetails;

import java.util.List;

public interface StoreListView extends IView {
    void showStoreList(List<StoreInfoDetails> details);

    /**
     * The chosen store is saved as the current one; the screen moves on to the main screen.
     */
    void onSelectFinished();
}
