package minecontract;

import com.jess.arms.mvp.IModel;

/**
 * Model of the phone check screens. The slider check and the hand-over to phone verification need
 * no request of their own.
 */
public interface BindPhoneContract extends IModel {
}
