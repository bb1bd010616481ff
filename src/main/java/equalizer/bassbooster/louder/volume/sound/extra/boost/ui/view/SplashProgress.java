/*
 * Draws a horizontal progress bar as a full track line, a filled line up to the thumb and a round
 * thumb, all centred vertically. The caller places the thumb by writing thumbX in pixels and then
 * redrawing; onDraw does not work it out from progress.
 */
package equalizer.bassbooster.louder.volume.sound.extra.boost.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util.DimenUtils;

/**
 * Thin progress track with a round thumb. The preview screen sets {@link #maxProgress},
 * {@link #progress} and {@link #thumbX} itself, then asks for a redraw.
 */
public class SplashProgress extends View {
    public static final int STABLE_FLAGS = 0;
    public float maxProgress = 100f;
    public float progress;
    public float edgePadding = DimenUtils.dpToPx(6f);
    /**
     * The thumb starts at the left end of the track, so a fresh view shows no filled part.
     */
    public float thumbX = edgePadding;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint donePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SplashProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFF4A4870);
        trackPaint.setStrokeWidth(DimenUtils.dpToPx(3f));
        donePaint.setColor(0xFF33ED82);
        donePaint.setStrokeWidth(DimenUtils.dpToPx(3f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Both lines and the thumb share this vertical centre. The thumb radius equals
        // edgePadding, so insetting the track by edgePadding keeps a thumb at either end inside
        // the view. For example, a width of 300 with edgePadding 18 gives a track from 18 to 282.
        float y = getHeight() / 2f;
        canvas.drawLine(edgePadding, y, getWidth() - edgePadding, y, trackPaint);
        canvas.drawLine(edgePadding, y, thumbX, y, donePaint);
        canvas.drawCircle(thumbX, y, edgePadding, donePaint);
    }
}
