// Stand-in for the MVPArms view contract (com.jess.arms.mvp.IView); the library is served by no registry.
package com.jess.arms.mvp;

/**
 * What a presenter may ask of its screen. Each method has a body in c_2, so a screen overrides
 * only the ones it needs.
 */
public interface IView {

    default void showLoading() {
        c_2.c(this);
    }

    default void hideLoading() {
        c_2.a(this);
    }

    default void showMessage(String message) {
        c_2.d(this, message);
    }

    default void killMyself() {
        c_2.b(this);
    }
}
