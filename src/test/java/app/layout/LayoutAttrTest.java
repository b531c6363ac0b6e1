/*
 * Applies layout attributes to a plain View and reads back its padding, size and margins.
 */
package app.layout;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LayoutAttrTest {

    @Test
    public void pairedValuesSplitIntoHorizontalAndVertical() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setLayoutParams(new FrameLayout.LayoutParams(10, 10));

        // With a third value the pair splits: 8 goes to the sides and 4 to the top and bottom.
        new Padding(8, 8, 4).applyTo(view);
        assertEquals(8, view.getPaddingLeft());
        assertEquals(4, view.getPaddingTop());
        // With SINGLE, the one value 6 applies to the top as well as the sides.
        new Padding(8, 6, LayoutAttr.SINGLE).applyTo(view);
        assertEquals(6, view.getPaddingTop());

        new Width(1, 30, 50).applyTo(view);
        new Height(2, 30, 50).applyTo(view);
        assertEquals(30, view.getLayoutParams().width);
        assertEquals(50, view.getLayoutParams().height);

        // The margin pair 8, 4 lands as right 8 and bottom 4. FrameLayout params already carry
        // margins, so the cast below holds.
        new MarginAll(16, 8, 4).applyTo(view);
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(8, margins.rightMargin);
        assertEquals(4, margins.bottomMargin);

        // Params without margins are left as they are.
        View plain = new View(RuntimeEnvironment.getApplication());
        plain.setLayoutParams(new ViewGroup.LayoutParams(10, 10));
        new MarginAll(16, 8, 4).applyTo(plain);
        new MarginLeft(32, 8, LayoutAttr.SINGLE).applyTo(plain);
        // Class equality shows the params were not swapped for a type that carries margins.
        assertEquals(ViewGroup.LayoutParams.class, plain.getLayoutParams().getClass());
    }
}
