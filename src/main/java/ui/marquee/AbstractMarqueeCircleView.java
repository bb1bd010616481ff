/*
 * Draws an animated sweep-gradient border that follows the screen outline, with an optional
 * cut-out along the top edge and a camera hole, and leaves the actual drawing to subclasses.
 * onSizeChanged caches the size, rebuilds the gradient and asks the subclass, through
 * updateLinePath and updateHolePath, to rebuild both paths with createLinePath and createHolePath.
 * Each setter checks its value, rebuilds only the path or gradient it affects and posts a redraw.
 * onDraw advances the shared angle and rotates the gradient's local matrix, then schedules itself
 * again every 30 ms while the view is attached and visible and the speed is nonzero.
 */
package ui.marquee;

import app.util.DimenUtils;
import app.util.StringChecks;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;

import java.util.Arrays;

public abstract class AbstractMarqueeCircleView extends View {

    /**
     * Cached view size in pixels, set in onSizeChanged; it is zero until the first layout and is
     * read by the gradient, the rotation and the line path.
     */
    public float width;
    public float height;
    public SweepGradient sweepGradient;
    public Matrix matrix;
    /**
     * Current gradient rotation in degrees; onDraw keeps it between -360 and 360.
     */
    public float angle;
    public Path pathLine;
    public Path pathHole;
    public Paint paint;
    public float holeCenterX;
    public float holeCenterY;
    public float holeHeight;
    public float holeWidth;
    public float borderWidth;
    public float borderSpeed;
    public int[] borderColors;
    public ScreenShape screenShape;
    public float screenTopRadius;
    public float screenBottomRadius;
    public float notchBottomWidth;
    public float widthWaterDropAndNotch;
    public float heightWaterDropAndNotch;
    public float topRadiusWaterDropAndNotch;
    public float bottomRadiusWaterDropAndNotch;
    public boolean clockwise;

    public AbstractMarqueeCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        width = 0;
        height = 0;
        // Positions are null, so the colors are spread evenly around the sweep, and the first and
        // last entries are equal so they meet where the sweep wraps. This gradient is centered at
        // 0,0 and is not set on the paint; updateSweepGradient replaces it once the size is known.
        borderColors = new int[]{0xffff0000, 0xff00ff00, 0xff0000ff, 0xffff0000};
        sweepGradient = new SweepGradient(width / 2, height / 2, borderColors, null);
        borderWidth = 6.0f;
        matrix = new Matrix();
        screenShape = ScreenShape.Default;
        screenTopRadius = 0.0f;
        screenBottomRadius = 0.0f;
        clockwise = true;
        borderSpeed = 5f;

        pathLine = new Path();
        pathHole = new Path();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(borderWidth);

    }

    /**
     * Used to create the circle line path with rounded screen corners.
     *
     * @param PADDING    line is a stroke property, so the path is inset by this margin
     *                   to keep the line from exceeding the screen border
     */
    public final Path createLinePath(float PADDING) {
        // Each corner is an arc inside a square whose side is twice the corner radius, inset by
        // PADDING. For width 1080, top radius 40 and PADDING 6, the top-left square runs from 6,6
        // to 86,86 and the top-right one from 994,6 to 1074,86.
        Path path = new Path();
        RectF rectFLeftTop = new RectF(PADDING, PADDING, PADDING + screenTopRadius * 2, PADDING + screenTopRadius * 2);
        RectF rectFRightTop = new RectF(width - screenTopRadius * 2 - PADDING, PADDING, width - PADDING, PADDING + screenTopRadius * 2);
        RectF rectFRightBottom = new RectF(width - screenBottomRadius * 2 - PADDING, height - screenBottomRadius * 2 - PADDING, width - PADDING, height - PADDING);
        RectF rectFLeftBottom = new RectF(PADDING, height - screenBottomRadius * 2 - PADDING, PADDING + screenBottomRadius * 2, height - PADDING);

        path.reset();
        // The path traces clockwise on screen, and each arcTo first draws a straight line from the
        // previous point, which forms the edges; in the example the top edge runs at y 6 from x 46
        // to x 1034.
        path.moveTo(rectFLeftTop.left, rectFLeftTop.bottom);
        path.arcTo(rectFLeftTop, -180, 90);
        // shapes with a cut-out along the top edge
        switch (screenShape.ordinal()) {
            // Only ordinals 4 and 1 add a cut-out, so the switch depends on the declaration order
            // of ScreenShape. Ordinal 4 passes the configured bottom width bounded by
            // widthWaterDropAndNotch, ordinal 1 passes 0 so there is no flat bottom, and any other
            // shape keeps a straight top edge.
            case 4: {
                addNotchToPath(path, StringChecks.coerceAtMost(notchBottomWidth, widthWaterDropAndNotch));
            }
            break;
            case 1: {
                addNotchToPath(path, 0);
            }
            break;
        }

        // The lines that arcTo inserts form the right and bottom edges, and close draws the left
        // edge back to the start.
        path.arcTo(rectFRightTop, -90, 90);
        path.arcTo(rectFRightBottom, 0, 90);
        path.arcTo(rectFLeftBottom, 90, 90);
        path.close();
        return path;
    }

    /**
     * Adds the cut-out along the top edge, centered horizontally.
     *
     * @param path                path to create the notch
     * @param notchWidthNotFinal  requested bottom width; it is limited to the notch width minus
     *                            the top and bottom corner radii and to no less than 0
     */
    public final void addNotchToPath(Path path, float notchWidthNotFinal) {

        float notchWidth = StringChecks.coerceAtLeast(widthWaterDropAndNotch, DimenUtils.dpToPx(44));
        float notchTopRadius = StringChecks.coerceAtLeast(topRadiusWaterDropAndNotch, DimenUtils.dpToPx(15));
        float notchBottomRadius = StringChecks.coerceAtLeast(bottomRadiusWaterDropAndNotch, DimenUtils.dpToPx(15));
        float notchBottomWidth = StringChecks.coerceAtMost(notchWidthNotFinal, notchWidth - (notchTopRadius + notchBottomRadius));
        notchBottomWidth = StringChecks.coerceAtLeast(notchBottomWidth, 0);

        // StartXYPoint
        float startX = width / 2 - notchWidth / 2;
        // The cut-out is centered on width / 2, and its top sits at borderWidth / 2 whatever
        // padding createLinePath was given.
        float startY = borderWidth / 2;
        path.lineTo(startX, startY);

        // First Arc
        float builtInArcRadius1 = (notchWidth - notchBottomWidth) / 2;
        // builtInArcRadius1 is the horizontal span of each side curve, which is the notch width
        // minus the flat bottom, halved. On a 1080-wide view with notch width 200 and bottom width
        // 100, the first curve runs from x 440 to x 490, the bottom line runs to 590, and the
        // second curve ends at 640, so the cut-out is centered on 540.
        float firstArcMaxRadius = StringChecks.coerceAtMost(notchBottomRadius, builtInArcRadius1);
        float secondArcMaxRadius = StringChecks.coerceAtMost(notchTopRadius, builtInArcRadius1);

        float firstArcX = startX + builtInArcRadius1;
        // The depth is measured below borderWidth, so the bottom line lies at
        // heightWaterDropAndNotch + borderWidth.
        float firstArcY = heightWaterDropAndNotch + borderWidth;
        // One control point lies on the top line, offset by the top radius, and one lies on the
        // bottom line, offset by the bottom radius, so the curve leaves the top edge and reaches
        // the bottom horizontally.
        float firstArcXControlPoint1 = startX + secondArcMaxRadius;
        float firstArcYControlPoint1 = borderWidth / 2;
        float firstArcXControlPoint2 = firstArcX - firstArcMaxRadius;
        float firstArcYControlPoint2 = firstArcY;
        path.cubicTo(firstArcXControlPoint1, firstArcYControlPoint1, firstArcXControlPoint2, firstArcYControlPoint2, firstArcX, firstArcY);

        // Built-in line
        startX = firstArcX + notchBottomWidth;
        path.lineTo(startX, firstArcY);

        // Second Arc
        float secondArcX = startX + builtInArcRadius1;
        // The second curve mirrors the first and ends back at the top height, and from there the
        // next arcTo draws the line to the top-right corner.
        float secondArcY = startY;
        float secondArcXControlPoint1 = startX + firstArcMaxRadius;
        float secondArcYControlPoint1 = firstArcY;
        float secondArcXControlPoint2 = secondArcX - secondArcMaxRadius;
        float secondArcYControlPoint2 = secondArcY;
        path.cubicTo(secondArcXControlPoint1, secondArcYControlPoint1, secondArcXControlPoint2, secondArcYControlPoint2, secondArcX, secondArcY);
    }

    /**
     * used to create hole path.
     * The hole center is given as fractions (0 to 1) of the view width and height.
     */
    public final Path createHolePath(float PADDING) {
        // Shapes other than HoleCircle and HoleCapsule get an empty path.
        Path path = new Path();

        // The radius is half of holeHeight plus PADDING, so a holeHeight of 40 with PADDING 6
        // gives 23.
        float radius = (holeHeight + PADDING) / 2;
        if (screenShape == ScreenShape.HoleCircle) {
            // The center uses the live getWidth and getHeight; on a 1080-wide view, holeCenterX
            // 0.5 gives x 540.
            path.addCircle(holeCenterX * getWidth(), holeCenterY * getHeight(), radius, Path.Direction.CW);
        } else if (screenShape == ScreenShape.HoleCapsule) {
            float centerX = holeCenterX * getWidth();
            float centerY = holeCenterY * getHeight();

            // centerX becomes the left cap's center, so the straight run is holeWidth long. With
            // holeWidth 60 around 540, the caps are centered at 510 and 570, and the capsule is 60
            // + 2 * radius wide.
            centerX -= holeWidth / 2;
            RectF rectFLeft = new RectF(centerX - radius, centerY - radius, centerX + radius, centerY + radius);
            RectF rectFRight = new RectF(rectFLeft.left + holeWidth, rectFLeft.top, rectFLeft.right + holeWidth, rectFLeft.bottom);
            // The path starts at the bottom of the left cap, goes around it to the top, crosses to
            // the right cap and goes around that, and then close draws the bottom line.
            path.moveTo(centerX, rectFLeft.bottom);
            path.arcTo(rectFLeft, 90, 180);
            path.lineTo(centerX + holeWidth, rectFRight.top);
            path.arcTo(rectFRight, -90, 180);
            path.close();
        }
        return path;
    }

    /**
     * A SweepGradient fixes its center and colors when it is built, so a new one is set on the
     * paint after any size or color change; onDraw applies the rotation to it again.
     */
    public SweepGradient updateSweepGradient() {
        sweepGradient = new SweepGradient(width / 2, height / 2, borderColors, null);
        paint.setShader(sweepGradient);
        return sweepGradient;
    }

    public abstract void updateLinePath();

    public abstract void updateHolePath();

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A speed of 0 leaves the angle alone and schedules no further frame, so the animation
        // stops.
        if (borderSpeed != 0) {
            if (clockwise) {
                angle += borderSpeed;
            } else {
                angle -= borderSpeed;
            }
            // Java's remainder keeps the sign, so 357 + 5 gives 2 and -357 - 5 gives -2.
            angle %= 360;
            matrix.setRotate(angle, width / 2, height / 2);
            sweepGradient.setLocalMatrix(matrix);
            if (isAttachedToWindow() && getVisibility() == VISIBLE) {
                // A frame comes about every 30 ms, so at the default speed of 5 the gradient turns
                // roughly 167 degrees per second.
                postInvalidateDelayed(30);
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldW, int oldH) {
        // The size must be cached first because the gradient and both path builders read it.
        super.onSizeChanged(w, h, oldW, oldH);
        width = getWidth();
        height = getHeight();
        updateSweepGradient();
        updateLinePath();
        updateHolePath();
        invalidate();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // onDraw stops rescheduling while the view is detached or hidden, so attaching, or
        // becoming visible below, restarts the loop.
        if (getVisibility() == VISIBLE && borderSpeed != 0) {
            postInvalidateDelayed(30);
        }
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && borderSpeed != 0 && isAttachedToWindow()) {
            postInvalidateDelayed(30);
        }
    }

    /**
     * Screen shape
     *
     * @see ScreenShape
     */
    public final void setScreenShape(ScreenShape value) {
        // Both paths are rebuilt because createLinePath switches on the shape and createHolePath
        // draws only the hole shapes.
        if (value == screenShape) {
            return;
        }
        screenShape = value;
        updateLinePath();
        updateHolePath();
        postInvalidate();
    }

    /**
     * It is used to specify the width of the view border.
     * The setting is ignored if the value is unchanged or <= 0. Refresh after setting is complete.
     */
    public final void setBorderWidth(float width) {
        // Zero and negative widths are ignored. The notch reads borderWidth, and MarqueeCircleView
        // pads both paths with it.
        if (width == borderWidth || width <= 0) {
            return;
        }
        borderWidth = width;
        paint.setStrokeWidth(width);
        updateLinePath();
        updateHolePath();
        postInvalidate();
    }

    /**
     * The border animation speed in degrees/frame
     * The value is taken modulo 180.
     */
    public final void setBorderSpeed(float speed) {
        // The remainder keeps the sign, so 200 becomes 20 and -190 becomes -10, and a negative
        // speed turns against the clockwise flag. The comparison follows the remainder, so 185 is
        // ignored while the speed is 5.
        speed = speed % 180;
        if (speed == borderSpeed) {
            return;
        }
        borderSpeed = speed;
        // The resulting onDraw restarts the frame loop when the new speed is nonzero.
        postInvalidate();
    }

    /**
     * The border gradient array
     * The new gradient must have at least two colors, otherwise the setting is ignored.
     */
    public final void setBorderColors(int[] value) {
        // Arrays.equals compares contents, so passing the current array after editing it in place
        // is ignored; a different array is stored as given.
        if (!Arrays.equals(borderColors, value) && value.length >= 2) {
            borderColors = value;
            updateSweepGradient();
            postInvalidate();
        }
    }

    public final void setHoleCenterX(float value) {
        // The value is clamped to 0..1, and only the hole path depends on it.
        value = StringChecks.coerceAtMost(value, 1f);
        value = StringChecks.coerceAtLeast(value, 0f);
        holeCenterX = value;
        updateHolePath();

        postInvalidate();
    }

    public final void setHoleCenterY(float value) {
        value = StringChecks.coerceAtMost(value, 1f);
        value = StringChecks.coerceAtLeast(value, 0f);
        holeCenterY = value;
        updateHolePath();

        postInvalidate();
    }

    public final void setHoleHeight(float value) {
        // Negative values are ignored, but equal values still rebuild the hole path.
        if (value < 0) {
            return;
        }
        holeHeight = value;
        updateHolePath();

        postInvalidate();
    }

    public final void setHoleWidth(float value) {
        if (value < 0) {
            return;
        }
        holeWidth = value;
        updateHolePath();

        postInvalidate();
    }

    /**
     * The radius of the upper corner of the screen.
     */
    public final void setScreenTopRadius(float radius) {
        // Only the line path uses the corner radii, and a radius of 0 gives square corners.
        if (radius == screenTopRadius || radius < 0) {
            return;
        }
        screenTopRadius = radius;
        updateLinePath();
        postInvalidate();
    }

    /**
     * The radius of the lower corner of the screen.
     */
    public final void setScreenBottomRadius(float radius) {
        if (radius == screenBottomRadius || radius < 0) {
            return;
        }
        screenBottomRadius = radius;
        updateLinePath();
        postInvalidate();
    }

    /**
     * The width of bottom if Notch
     */
    public final void setNotchBottomWidth(float value) {
        // Notch settings affect only the line path, and only for the two shapes handled by the
        // switch in createLinePath.
        if (value == notchBottomWidth || value < 0) {
            return;
        }
        notchBottomWidth = value;
        updateLinePath();
        postInvalidate();
    }

    /**
     * The width of WaterDrop or Notch
     */
    public final void setWidthWaterDropAndNotch(float value) {
        if (value == widthWaterDropAndNotch || value < 0) {
            return;
        }
        widthWaterDropAndNotch = value;
        updateLinePath();
        postInvalidate();
    }

    /**
     * The height of WaterDrop or Notch
     */
    public final void setHeightWaterDropAndNotch(float value) {
        if (value == heightWaterDropAndNotch || value < 0) {
            return;
        }
        heightWaterDropAndNotch = value;
        updateLinePath();
        postInvalidate();
    }

    /**
     * The radius of the top corner of WaterDrop or Notch.
     */
    public final void setTopRadiusWaterDropAndNotch(float value) {
        if (value == topRadiusWaterDropAndNotch || value < 0) {
            return;
        }
        topRadiusWaterDropAndNotch = value;
        updateLinePath();
        postInvalidate();
    }

    /**
     * The radius of the lower corner of WaterDrop or Notch.
     */
    public final void setBottomRadiusWaterDropAndNotch(float value) {
        if (value == bottomRadiusWaterDropAndNotch || value < 0) {
            return;
        }
        bottomRadiusWaterDropAndNotch = value;
        updateLinePath();
        postInvalidate();
    }

    /**
     * Whether the border animation is clockwise or not.
     */
    public final void setClockwise(boolean clockwise) {
        // The direction changes from the current angle on the next frame.
        this.clockwise = clockwise;
        postInvalidate();
    }

    /**
     * Invalid values are dropped by their setters and the previous ones kept. Setters also skip
     * unchanged values, so the closing updates rebuild everything regardless.
     */
    public void setMarqueeCircleViewConfiguration(MarqueeCircleViewConfiguration configuration) {
        setScreenShape(configuration.screenShape);
        setBorderWidth(configuration.borderWidth);
        setBorderSpeed(configuration.borderSpeed);
        setClockwise(configuration.isClockwise);
        setScreenTopRadius(configuration.screenTopRadius);
        setScreenBottomRadius(configuration.screenBottomRadius);
        setBorderColors(configuration.borderColors);
        setWidthWaterDropAndNotch(configuration.widthWaterDropAndNotch);
        setHeightWaterDropAndNotch(configuration.heightWaterDropAndNotch);
        setTopRadiusWaterDropAndNotch(configuration.topRadiusWaterDropAndNotch);
        setBottomRadiusWaterDropAndNotch(configuration.bottomRadiusWaterDropAndNotch);
        setNotchBottomWidth(configuration.notchBottomWidth);

        setHoleCenterX(configuration.holeCenterX);
        setHoleCenterY(configuration.holeCenterY);
        setHoleHeight(configuration.holeHeight);
        setHoleWidth(configuration.holeWidth);

        updateSweepGradient();
        updateHolePath();
        updateLinePath();
        postInvalidate();
    }


    public final float getMWidth() {
        return width;
    }

    /**
     * Setting the size directly rebuilds nothing, and onSizeChanged overwrites it on the next
     * layout.
     */
    public final void setMWidth(float f) {
        width = f;
    }

    public final float getMHeight() {
        return height;
    }

    public final void setMHeight(float f) {
        height = f;
    }

    public final SweepGradient getSweepGradient() {
        return sweepGradient;
    }

    /**
     * onDraw rotates whatever this field holds, but the paint keeps the shader set by
     * updateSweepGradient.
     */
    public final void setSweepGradient(SweepGradient sweepGradient) {
        this.sweepGradient = sweepGradient;
    }

    public final Matrix getMMatrix() {
        return matrix;
    }

    public final void setMMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public final float getAngle() {
        return angle;
    }

    /**
     * onDraw continues from the angle given here.
     */
    public final void setAngle(float f) {
        angle = f;
    }

    public final Path getPathLine() {
        return pathLine;
    }

    /**
     * MarqueeCircleView replaces this path on every updateLinePath.
     */
    public final void setPathLine(Path pathLine) {
        this.pathLine = pathLine;
    }

    public final Path getPathHole() {
        return pathHole;
    }

    public final void setPathHole(Path pathHole) {
        this.pathHole = pathHole;
    }

    public final Paint getMPaint() {
        return paint;
    }

    /**
     * A replacement paint has no shader or stroke width until updateSweepGradient or a changed
     * border width sets them.
     */
    public final void setMPaint(Paint paint) {
        this.paint = paint;
    }

    public final float getHoleCenterX() {
        return holeCenterX;
    }

    public final float getHoleCenterY() {
        return holeCenterY;
    }

    public final float getHoleHeight() {
        return holeHeight;
    }

    public final float getHoleWidth() {
        return holeWidth;
    }

    public final float getBorderWidth() {
        return borderWidth;
    }

    public final float getBorderSpeed() {
        return borderSpeed;
    }

    /**
     * This returns the stored array itself, and editing it in place does not rebuild the gradient.
     */
    public final int[] getBorderColors() {
        return borderColors;
    }

    public final ScreenShape getScreenShape() {
        return screenShape;
    }

    public final float getScreenTopRadius() {
        return screenTopRadius;
    }

    public final float getScreenBottomRadius() {
        return screenBottomRadius;
    }

    public final float getNotchBottomWidth() {
        return notchBottomWidth;
    }

    public final float getWidthWaterDropAndNotch() {
        return widthWaterDropAndNotch;
    }

    public final float getHeightWaterDropAndNotch() {
        return heightWaterDropAndNotch;
    }

    public final float getTopRadiusWaterDropAndNotch() {
        return topRadiusWaterDropAndNotch;
    }

    public final float getBottomRadiusWaterDropAndNotch() {
        return bottomRadiusWaterDropAndNotch;
    }

}
