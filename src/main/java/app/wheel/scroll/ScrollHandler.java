/*
 * Turns timer-task messages into calls on the wheel on the handler's thread: 1000 redraws, 2000
 * starts settling after a fling, 3000 reports the selected item. Other codes are ignored.
 */
package app.wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.dorvotro.wheelview.view.WheelView;

/** 滚动消息Handler */
public final class ScrollHandler extends Handler {
    public final WheelView wheelView;

    /**
     * The no-argument Handler constructor binds to the creating thread's Looper and throws if that
     * thread has none.
     */
    public ScrollHandler(WheelView wheelview) {
        wheelView = wheelview;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (message.what) {
            /**
             * 刷新UI
             */
            case 1000:
                wheelView.invalidate();
                break;
            /**
             * 判断惯性滑动
             */
            case 2000:
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            /**
             * 滚动结束
             */
            case 3000:
                wheelView.onItemSelected();
                break;
        }
    }
}
