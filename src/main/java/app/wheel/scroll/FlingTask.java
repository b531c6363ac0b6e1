/*
 * Runs one step of a wheel's inertial fling each time a timer fires. Each step moves the scroll
 * offset by a hundredth of the current velocity, bounces off the end items of non-cyclic wheels,
 * and slows the velocity by 20. Redraws and the final settling go through the wheel's Handler as
 * message codes 1000 and 2000.
 */
package app.wheel.scroll;

import com.dorvotro.wheelview.view.WheelView;

import java.util.TimerTask;

/** 继承TimerTask触发任务 */
public final class FlingTask extends TimerTask {
    /**
     * Integer.MAX_VALUE marks the not-yet-started state; the first run replaces it with the start
     * velocity clamped to ±2000.
     */
    public float velocity;

    public final float initialVelocity;
    public final WheelView wheelView;

    public FlingTask(WheelView wheelView, float velocityY) {
        this.wheelView = wheelView;
        initialVelocity = velocityY;
        velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (velocity == Integer.MAX_VALUE) {
            // 论是向上还是向下滑动，均不能使之超过这个值
            velocity = Math.abs(initialVelocity) > 2000 ? (initialVelocity > 0 ? 2000
                    : -2000) : initialVelocity;
        }

        // 惯性滚动终止条件
        if (Math.abs(velocity) >= 0F && Math.abs(velocity) <= 20F) {
            // Message 2000 makes ScrollHandler call smoothScroll(ACTION.FLING).
            wheelView.cancelFuture();
            wheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // Example: velocity 2000 moves 20 px per run; once it falls below 100 the truncating cast
        // yields 0, so the wheel stops moving while the velocity keeps decaying to the stop
        // threshold.
        int flingDistance = (int)(velocity / 100F);
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - flingDistance);

        // The top and bottom limits apply only when isCyclic() returns false. With initPosition 2,
        // itemHeight 50 and 10 items, top is -100 and bottom is 350.
        if (!wheelView.isCyclic()) {
            // 最上头项
            float top = -wheelView.getInitPosition() * wheelView.getItemHeight();
            // 最底头项
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition())
                    * wheelView.getItemHeight();

            // 添加头跟尾
            if (wheelView.getTotalScrollY() - wheelView.getItemHeight() * 0.25 < top) {
                // Replaces the limit with the offset from before this step, so a step that enters
                // the quarter-item margin is undone below.
                top = wheelView.getTotalScrollY() + flingDistance;
            } else if (wheelView.getTotalScrollY() + wheelView.getItemHeight() * 0.25 > bottom) {
                bottom = wheelView.getTotalScrollY() + flingDistance;
            }

            if (wheelView.getTotalScrollY() <= top) {
                // 置顶回弹速度
                velocity = 40F;
                wheelView.setTotalScrollY((int)top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                // 置底回弹速度
                wheelView.setTotalScrollY((int)bottom);
                velocity = -40F;
            }
        }

        // Moves velocity 20 closer to zero either way.
        if (velocity < 0.0F) {
            velocity += 20F;
        } else {
            velocity -= 20F;
        }

        // Code 1000 makes ScrollHandler invalidate the wheel on the handler's thread instead of
        // the timer's.
        wheelView.getHandler().sendEmptyMessage(1000);
    }
}
