/*
 * A plain View whose scale is set on both axes by one call. It holds a public hiding flag and one
 * accelerating interpolator that all instances share.
 */
package app.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

/** A loading indicator that scales away when hidden (ThunkDispatcher 15 builds its hide animator). */
public class LoadingIndicator extends View {
    public static final Interpolator HIDE_INTERPOLATOR = new AccelerateInterpolator();
    public boolean hiding;

    public LoadingIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScale(float scale) {
        setScaleX(scale);
        setScaleY(scale);
    }

    /**
     * This reads only X, which equals Y as long as the scale is changed only through setScale.
     */
    public float getScale() {
        return getScaleX();
    }
}
