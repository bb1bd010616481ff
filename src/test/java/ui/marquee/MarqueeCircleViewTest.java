/*
 * Checks that applying a configuration sends each value through the view's clamping setters rather
 * than copying it raw. The hole centre is clamped into 0 to 1 (1.7 gives 1, -0.4 gives 0), and a
 * speed of 200 comes out as 20.
 */
package ui.marquee;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MarqueeCircleViewTest {

    @Test
    public void configurationGoesThroughTheClampingSetters() {
        MarqueeCircleView view = new MarqueeCircleView(RuntimeEnvironment.getApplication(), null);
        // Taken before applying, so the rejected values can be compared with the view's defaults,
        // whatever those are.
        float widthBefore = view.getBorderWidth();
        int[] colorsBefore = view.getBorderColors();
        // An empty anonymous subclass; only the fields set below are checked.
        MarqueeCircleViewConfiguration configuration = new MarqueeCircleViewConfiguration() { };
        configuration.screenShape = ScreenShape.Notch;
        configuration.borderWidth = -3f;
        configuration.borderColors = new int[]{0xFFFF0000};
        configuration.holeCenterX = 1.7f;
        configuration.holeCenterY = -0.4f;
        configuration.holeHeight = 12f;
        configuration.borderSpeed = 200f;

        view.setMarqueeCircleViewConfiguration(configuration);

        assertEquals(ScreenShape.Notch, view.getScreenShape());
        assertEquals(1f, view.getHoleCenterX(), 0f);
        assertEquals(0f, view.getHoleCenterY(), 0f);
        assertEquals(12f, view.getHoleHeight(), 0f);
        assertEquals(20f, view.getBorderSpeed(), 0f);
        // a negative width and a single colour are ignored
        assertEquals(widthBefore, view.getBorderWidth(), 0f);
        assertArrayEquals(colorsBefore, view.getBorderColors());
        // Two colours do pass the setter, which shows that the single colour was refused for its
        // count, not for its value.
        view.setBorderColors(new int[]{0xFFFF0000, 0xFF0000FF});
        assertArrayEquals(new int[]{0xFFFF0000, 0xFF0000FF}, view.getBorderColors());
    }
}
