package com.base.edgelightinglibrary.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import equalizer.bassbooster.volume.sound.eq.R;
import ui.marquee.AbstractMarqueeCircleView;
import ui.marquee.ScreenShape;

/**
 * Draws the running gradient as a stroke of the border width along the screen outline, with the
 * water-drop or notch cut-out, and as a ring around a camera hole.
 */
public class MarqueeCircleWithShapeView extends AbstractMarqueeCircleView {

    public MarqueeCircleWithShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MarqueeCircleWithShapeView);
            try {
                setBorderWidth(a.getDimension(R.styleable.MarqueeCircleWithShapeView_marqueeBorderWidth, getBorderWidth()));
                setBorderSpeed(a.getFloat(R.styleable.MarqueeCircleWithShapeView_marqueeBorderSpeed, getBorderSpeed()));
                setClockwise(a.getBoolean(R.styleable.MarqueeCircleWithShapeView_marqueeClockwise, clockwise));
                float radius = a.getDimension(R.styleable.MarqueeCircleWithShapeView_marqueeScreenRadius, 0f);
                setScreenTopRadius(radius);
                setScreenBottomRadius(radius);
                setScreenShape(ScreenShape.values()[a.getInt(R.styleable.MarqueeCircleWithShapeView_marqueeScreenShape, 0)]);
            } finally {
                a.recycle();
            }
        }
    }

    /** The stroke is centred on the path, so the outline is inset by half the border width. */
    @Override
    public void updateLinePath() {
        setPathLine(createLinePath(getBorderWidth() / 2));
    }

    @Override
    public void updateHolePath() {
        setPathHole(createHolePath(getBorderWidth()));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint paint = getMPaint();
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawPath(getPathLine(), paint);
        if (getScreenShape() == ScreenShape.HoleCircle || getScreenShape() == ScreenShape.HoleCapsule) {
            canvas.drawPath(getPathHole(), paint);
        }
        // The animation advances after drawing, so the new angle shows on the next frame.
        super.onDraw(canvas);
    }
}
