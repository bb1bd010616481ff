/*
 * Draws a horizontal, round-capped progress bar: a solid track line across the full width, then a
 * gradient-stroked line over the filled fraction. Styled attributes set the starting progress, max
 * and thickness. onMeasure fixes the height to the thickness and records the width, onSizeChanged
 * builds the gradient shader from those values, and onDraw reuses one path for both strokes.
 * Assigning progress posts a redraw.
 */
package equalizer.bassbooster.volume.sound.eq.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import equalizer.bassbooster.volume.sound.eq.R

import app.util.DimenUtils

class GradientProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs, 0) {
    private val trackPaint: Paint
    private val progressPaint: Paint

    private var measuredWidth = 0f
    private var barThickness = 0f
    val progressPath = Path()

    private val trackColor = resources.getColor(R.color.color_1f1959)

    var progress: Int = 0
        set(value) {
            field = value
            postInvalidate()
        }

    var maxProgress: Int = 0

    private var gradientColors = intArrayOf(
        resources.getColor(R.color.color_ffeb39),
        resources.getColor(R.color.color_33ed82),
        resources.getColor(R.color.color_0085ff),
        resources.getColor(R.color.color_ff00f5)
    )

    init {
        // Attribute indices: 0 = thickness, 1 = max, 2 = progress
        context.obtainStyledAttributes(attrs, R.styleable.GradientProgressBar).run {
            progress = getInteger(2, 0)
            maxProgress = getInteger(1, 100)
            barThickness = getDimension(0, DimenUtils.dpToPx(4.0f))

            recycle()
        }

        trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = barThickness
            strokeCap = Paint.Cap.ROUND
            color = trackColor
            style = Paint.Style.STROKE
        }

        progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            strokeWidth = barThickness
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        progressPath.reset()
        // The line runs at y = half the thickness, so it sits centred vertically because the
        // view's height equals the thickness.
        progressPath.moveTo(0f + barThickness / 2, barThickness / 2)
        progressPath.lineTo(measuredWidth + 0f - barThickness / 2, barThickness / 2)
        canvas.drawPath(progressPath, trackPaint)

        progressPath.reset()
        progressPath.moveTo(0f + barThickness / 2, barThickness / 2)
        // Both ends are inset by half the thickness so the round caps stay inside the view. For
        // example, width 200, thickness 4 and progress 50 of 100 give an end x of 2 + 0.5 × 196 =
        // 100.
        progressPath.lineTo(
            0 + barThickness / 2 + (progress.toFloat() / maxProgress * (measuredWidth - barThickness)),
            barThickness / 2
        )
        canvas.drawPath(progressPath, progressPaint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Height comes from the attribute thickness (default 4dp), truncated to whole pixels.
        // barThickness then takes that integer height, which is what the path coordinates use.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), barThickness.toInt())
        measuredWidth = getMeasuredWidth().toFloat()
        barThickness = measuredHeight.toFloat()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The gradient spans the whole track, not the filled part, so each colour keeps its
        // position as progress grows. CLAMP holds the end colours beyond the gradient's endpoints.
        progressPaint.shader = LinearGradient(
            barThickness / 2, barThickness / 2, measuredWidth - barThickness / 2, barThickness / 2,
            gradientColors, null, Shader.TileMode.CLAMP
        )
    }
}
