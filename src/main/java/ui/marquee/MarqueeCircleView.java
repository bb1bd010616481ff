/*
 * Paints the rotating gradient outside the inset screen outline and strokes a ring around the
 * camera hole, padding both paths by the border width.
 */
package ui.marquee;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;

/*
Draws a running gradient border along the screen outline and around a camera hole.
*/
public final class MarqueeCircleView extends AbstractMarqueeCircleView {

    public MarqueeCircleView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Used to create the circle line path.
     */
    @Override
    public final void updateLinePath() {
        setPathLine(createLinePath(getBorderWidth()));
    }

    @Override
    public final void updateHolePath() {
        setPathHole(createHolePath(getBorderWidth()));
    }

    @Override
    public final void onDraw(Canvas canvas) {
        if (canvas != null) {
            // The clip applies only to the fill, and the ring is drawn after the restore.
            int i = canvas.save();
            try {
                // clipOutPath exists from API 26, and older versions get the same clip with
                // DIFFERENCE.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    canvas.clipOutPath(getPathLine());
                } else {
                    //noinspection deprecation
                    canvas.clipPath(getPathLine(), Region.Op.DIFFERENCE);
                }
                getMPaint().setStyle(Paint.Style.FILL);
                // Filling the whole view under this clip leaves a band borderWidth wide along the
                // edges, plus any top cut-out.
                canvas.drawRect(0, 0, getMWidth(), getMHeight(), getMPaint());
            } finally {
                canvas.restoreToCount(i);
            }
            if (getScreenShape() == ScreenShape.HoleCircle || getScreenShape() == ScreenShape.HoleCapsule) {
                getMPaint().setStyle(Paint.Style.STROKE);
                canvas.drawPath(getPathHole(), getMPaint());
            }
        }
        // The base onDraw advances the angle after this frame is drawn.
        super.onDraw(canvas);
    }
}
