/*
 * Empty marker interface placing live-feature models under the framework's IModel type.
 */
package app.contract.web;

import com.jess.arms.mvp.IModel;

public interface LiveBaseModel extends IModel {
}
