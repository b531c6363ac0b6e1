package app.live.contract;

import com.jess.arms.mvp.IModel;
import com.dorvotro.xmanager.enity.BaseResponse;

import io.reactivex.Observable;

/**
 * 分享发表model接口
 *
 */
public interface ShareModel extends IModel {

    /**
     * 发布视频
     *
     * @param publishInfo  发表
     * @param publishType 类别
     * @param publishStatus 状态
     * @return 内容
     */
    Observable<BaseResponse> publishVideo(int publishInfo, int publishType, String publishStatus);

    /**
     * 取消发布视频
     *
     * @param cancelInfo  取消
     * @param cancelType 类别
     * @param cancelStatus 状态
     * @return 内容
     */
    Observable<BaseResponse> cancelVideo(int cancelInfo, int cancelType, String cancelStatus);

}
