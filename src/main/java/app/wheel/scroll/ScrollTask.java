/*
 * Animates a wheel toward a target offset on each timer tick: startVelocity is the pixel distance
 * still to cover, and each run moves a tenth of what remains, at least one pixel. It ends by
 * cancelling the timer and sending code 3000, which ScrollHandler turns into onItemSelected.
 */
package app.wheel.scroll;

import com.dorvotro.wheelview.view.WheelView;

import java.util.TimerTask;

/** 继承TimerTask触发任务 */
public final class ScrollTask extends TimerTask {
    public int startVelocity;

    public int velocity;
    public int step;

    public final WheelView wheelView;

    /**
     * 初始化
     * 
     * @param wheelView wheelView
     * @param startVelocity velocity
     */
    public ScrollTask(WheelView wheelView, int startVelocity) {
        this.wheelView = wheelView;
        this.startVelocity = startVelocity;
        // Integer.MAX_VALUE is the not-yet-started marker; the first run loads startVelocity.
        velocity = Integer.MAX_VALUE;
        step = 0;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            velocity = startVelocity;
        }

        // Example: startVelocity 25 gives steps 2, 2, 2, 1 and so on, each subtracted from
        // velocity; the task stops at velocity 1 after moving 24 px in all. Starting values 0, 1
        // or -1 move nothing.
        step = (int)(velocity * 0.1F);
        if (step == 0) {
            step = velocity < 0 ? -1 : 1;
        }

        if (Math.abs(velocity) <= 1) {
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(3000);
            return;
        } else {
            wheelView.setTotalScrollY(wheelView.getTotalScrollY() + step);
            if (!wheelView.isCyclic()) {
                // 元素高度
                float itemHeight = wheelView.getItemHeight();
                // 滚动最小值
                float top = -wheelView.getInitPosition() * itemHeight;
                // 滚动最大值
                float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition())
                        * itemHeight;

                // 筛选越界值
                if (wheelView.getTotalScrollY() <= top || wheelView.getTotalScrollY() >= bottom) {
                    // Reaching or passing either limit undoes this step and ends the scroll early
                    // with the same selection message.
                    wheelView.setTotalScrollY(wheelView.getTotalScrollY() - step);
                    wheelView.cancelFuture();
                    wheelView.getHandler().sendEmptyMessage(3000);
                    return;
                }
            }
        }

        // 刷新UI
        wheelView.getHandler().sendEmptyMessage(1000);
        velocity -= step;
    }
}
