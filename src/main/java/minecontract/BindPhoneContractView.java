package minecontract;

import com.jess.arms.mvp.IView;

/**
 * The phone check screens (current and new number); the presenter only needs IView's methods.
 */
public interface BindPhoneContractView extends IView {
}
