/*
 * Empty marker interface placing live-feature views under the framework's IView type.
 */
package app.contract.web;

import com.jess.arms.mvp.IView;

public interface LiveBaseView extends IView {
}
