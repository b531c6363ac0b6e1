package app.live.contract;

import com.jess.arms.mvp.IView;

/**
 * 抽奖list view接口
 *
 */
public interface LiveDrawView extends IView {

}
