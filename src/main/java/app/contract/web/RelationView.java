/*
 * View contract with one callback receiving the relation details.
 */
package app.contract.web;

import com.jess.arms.mvp.IView;
import com.dorvotro.xmanager.enity.RelationByFodderOrGoodsDetails;

public interface RelationView extends IView {
    void showRelationByGoods(RelationByFodderOrGoodsDetails anwserResult);
}
