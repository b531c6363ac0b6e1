/*
 * View contract that receives the two results MineModel2 fetches: profile details and the user
 * account.
 */
package app.mvp.contract;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.MineDetails;
import com.dorvotro.xmanager.enity.UserAccount;

public interface MineView extends IView {

    void getMineMessageSuccess(MineDetails mineDetails);

    void getUserAccountSuccess(UserAccount userAccount);

}
