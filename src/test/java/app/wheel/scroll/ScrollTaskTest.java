/*
 * Runs a wheel's ScrollTask step by step on a non-cyclic wheel of three items and checks where it
 * settles.
 */
package app.wheel.scroll;

import static org.junit.Assert.assertEquals;

import com.dorvotro.wheelview.view.WheelView;

import java.util.Arrays;

import app.live.adapter.StringWheelAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollTaskTest {

    /**
     * Steps until the velocity is within 1 px or 1000 steps have passed, then runs once more so
     * the task can finish its last step.
     */
    private static void runToEnd(ScrollTask task) {
        for (int i = 0; i < 1000 && Math.abs(task.velocity) > 1; i++) task.run();
        task.run();
    }

    @Test
    public void snapMovesByWholeItemsAndStopsAtTheLastItem() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        wheel.setCyclic(false);
        wheel.setAdapter(new StringWheelAdapter(Arrays.asList("a", "b", "c")));
        float h = wheel.getItemHeight();

        // Dragged 0.6 of an item down: the snap adds the remaining 0.4 and "b" is selected.
        wheel.setTotalScrollY(0.6f * h);
        runToEnd(new ScrollTask(wheel, Math.round(0.4f * h)));
        assertEquals(h, wheel.getTotalScrollY(), 1f);
        assertEquals(1, wheel.getCurrentItem());

        // A scroll of three more items ends on "c", the last one, instead of running past it.
        runToEnd(new ScrollTask(wheel, Math.round(3 * h)));
        // From item 1, three more items would reach index 4, but with cyclic off the wheel stops
        // at index 2.
        assertEquals(2, wheel.getCurrentItem());
    }
}
