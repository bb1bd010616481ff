/*
 * Draws a filled circle in one colour, centred in the view and fitted to its shorter side. At
 * inflation the colour comes from the view's styled attributes, and setColor later updates the
 * paint and asks for a redraw only when the value changes. onSizeChanged stores the size and
 * radius that onDraw reads, so nothing is drawn before the first layout.
 */
package com.example.colorpickerlibrary.view;

import equalizer.bassbooster.volume.sound.eq.R;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ColorShowView extends View {

    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the circle's edge.
     */
    public final Paint paint = new Paint(1);
    // The paint's own starting colour (opaque black), so a first setColor of any other, 0 too,
    // reaches the paint.
    public int color = 0xFF000000;
    public int viewWidth;
    public int viewHeight;
    public float radius;

    public ColorShowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ColorShowView);
        Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "obtainStyledAttributes(...)");
        // Index 0 is the first ColorShowView attribute; when it is unset, -1 (opaque white) is
        // used.
        setColor(obtainStyledAttributes.getColor(0, -1));
        obtainStyledAttributes.recycle();
    }

    public final int getColor() {
        return this.color;
    }

    @Override // android.view.View
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        float f = this.radius;
        if (f > 0.0f) {
            canvas.drawCircle(this.viewWidth / 2.0f, this.viewHeight / 2.0f, f, this.paint);
        }
    }

    // Measures as a square whose side is the smaller of the two given sizes.
    @Override // android.view.View
    public final void onMeasure(int i, int i2) {
        int size = View.MeasureSpec.getSize(i);
        int min = Math.min(View.MeasureSpec.getSize(i2), size);
        // resolveSize keeps the spec's size under EXACTLY, so an exact width of 300 with height at
        // most 200 gives 300 by 200.
        setMeasuredDimension(View.resolveSize(min, i), View.resolveSize(min, i2));
    }

    @Override // android.view.View
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        this.viewWidth = getWidth();
        int height = getHeight();
        this.viewHeight = height;
        // A 300 by 200 view gives radius 100, touching the shorter edges.
        this.radius = Math.min(this.viewWidth, height) / 2.0f;
    }

    public final void setColor(int i) {
        if (i != this.color) {
            this.color = i;
            this.paint.setColor(i);
            invalidate();
        }
    }
}
