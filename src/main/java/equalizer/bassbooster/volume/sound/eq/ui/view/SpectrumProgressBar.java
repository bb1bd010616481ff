/*
 * Draws a track and a bottom-up fill whose height follows an animated value. Callers set a target
 * that is clamped to 0..100. Each new target cancels the running animation and starts from the
 * value now on screen.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import skin.SkinTheme;

/**
 * Vertical level meter of the volume booster page (0..100). Rising values animate over the
 * scale-change duration; falling ones over twice that, so the meter decays smoothly.
 */
public class SpectrumProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long scaleChangeAniDuration = 100L;
    private int scaleProgress;
    private float shownProgress;
    private ValueAnimator animator;

    public SpectrumProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(0xFF1F1959);
        updateSpectrum(SkinTheme.current());
    }

    public void setScaleChangeAniDuration(long duration) {
        scaleChangeAniDuration = duration;
    }

    public int getScaleProgress() {
        return scaleProgress;
    }

    public void updateSpectrum(SkinTheme theme) {
        paint.setColor(theme.spectrumColor);
        invalidate();
    }

    public void animateScaleProgress(int progress, boolean falling) {
        // Clamped: 150 becomes 100 and -5 becomes 0.
        scaleProgress = Math.max(0, Math.min(100, progress));
        if (animator != null) {
            animator.cancel();
        }
        // Starting from shownProgress rather than the old target keeps an interrupted animation
        // from jumping.
        animator = ValueAnimator.ofFloat(shownProgress, scaleProgress);
        // With the default of 100 ms, a falling change takes 200 ms; the caller decides which case
        // applies.
        animator.setDuration(falling ? scaleChangeAniDuration * 2 : scaleChangeAniDuration);
        animator.addUpdateListener(a -> {
            shownProgress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The inset keeps the bar to the middle half of the width. With h = 200 and 25 shown, the
        // fill runs from y = 150 to the bottom.
        float w = getWidth(), h = getHeight(), inset = w / 4f;
        canvas.drawRect(inset, 0, w - inset, h, trackPaint);
        canvas.drawRect(inset, h - h * shownProgress / 100f, w - inset, h, paint);
    }
}
