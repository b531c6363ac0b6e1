// Stand-in for the MVPArms presenter contract (IPresenter, obfuscated name com.jess.arms.mvp.b).
package com.jess.arms.mvp;

/**
 * A screen's presenter. The screen calls onDestroy when it is destroyed.
 */
public interface b {

    void onDestroy();
}
