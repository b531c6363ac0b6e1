package app.live.contract;

import com.jess.arms.mvp.IView;

/**
 * 分享发表view接口
 *
 */
public interface LiveShareView extends IView {

}
