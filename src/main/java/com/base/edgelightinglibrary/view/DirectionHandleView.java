/*
 * Sorts a press by its offset from the centre into one mode, redraws, and paints a dark disc with
 * a single cyan dot for the current mode. handleSize is static, so every pad shares one step size.
 */
package com.base.edgelightinglibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import app.util.DimenUtils;
import ui.marquee.TouchMode;

/**
 * A round direction pad that moves the camera hole: a press on one side sets touchMode to that
 * direction, the pressed side is drawn highlighted, and a release sets it back to none.
 */
public class DirectionHandleView extends View {
    /** The pixels one step of the pad moves the hole. */
    public static int handleSize = (int) DimenUtils.dpToPx(1f);

    public TouchMode touchMode = TouchMode.none;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DirectionHandleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // These are offsets from the view centre. A positive dy lies below the centre
                // because screen y grows downward.
                float dx = event.getX() - getWidth() / 2f;
                float dy = event.getY() - getHeight() / 2f;
                // The centre box spans the middle third on each axis. In a 300 px square view, a
                // press with |dx| and |dy| both under 50 px counts as a centre press.
                if (Math.abs(dx) < getWidth() / 6f && Math.abs(dy) < getHeight() / 6f) {
                    touchMode = TouchMode.touchCenter;
                } else if (Math.abs(dy) >= Math.abs(dx)) {
                    touchMode = dy < 0 ? TouchMode.touchUp : TouchMode.touchDown;
                } else {
                    touchMode = dx < 0 ? TouchMode.touchLeft : TouchMode.touchRight;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = TouchMode.none;
                invalidate();
                return true;
            // Moves leave the mode alone. The side chosen at the press holds until it is released
            // or cancelled.
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // This is the largest circle that fits, so a non-square view still draws a centred round
        // pad.
        float radius = Math.min(cx, cy);
        paint.setColor(0xFF3A3A4A);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(0xFF03D2FF);
        // The dot sits 60% of the radius out from the centre and has a fifth of its size. With a
        // radius of 100, the up dot is drawn 60 px above the centre with a radius of 20.
        float step = radius * 0.6f;
        float dot = radius / 5f;
        switch (touchMode) {
            // This view never sets the Long modes itself. When they are set through the public
            // field, they draw the same dot as a short press.
            case touchUp:
            case touchUpLong:
                canvas.drawCircle(cx, cy - step, dot, paint);
                break;
            case touchDown:
            case touchDownLong:
                canvas.drawCircle(cx, cy + step, dot, paint);
                break;
            case touchLeft:
            case touchLeftLong:
                canvas.drawCircle(cx - step, cy, dot, paint);
                break;
            case touchRight:
            case touchRightLong:
                canvas.drawCircle(cx + step, cy, dot, paint);
                break;
            // none, touchCenter and any other mode draw the dot at the centre.
            default:
                canvas.drawCircle(cx, cy, dot, paint);
        }
    }
}
