// Stand-in for the MVPArms model contract (com.jess.arms.mvp.IModel).
package com.jess.arms.mvp;

/**
 * A presenter's data source. The presenter calls onDestroy when it is destroyed.
 */
public interface IModel {

    void onDestroy();
}
