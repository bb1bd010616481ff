/*
 * Binds the splash screen's FrameLayout root and its three children, found once by id in the
 * constructor; both inflate overloads end in bind.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/activity_splash.xml: the splash background, title and content. */
public final class ActivitySplashBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView ivBg;
    public final TextView splashTitle;
    public final TextView splashContent;

    /**
     * An absent id leaves its field null rather than failing at construction.
     */
    private ActivitySplashBinding(FrameLayout rootView) {
        this.rootView = rootView;
        ivBg = rootView.findViewById(R.id.ivBg);
        splashTitle = rootView.findViewById(R.id.splashTitle);
        splashContent = rootView.findViewById(R.id.splashContent);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against the parent for layout params but never lets the inflater attach. If
     * attachToParent is true, the parent must be non-null for addView.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts to FrameLayout, so the layout's root must be one.
     */
    public static ActivitySplashBinding bind(View rootView) {
        return new ActivitySplashBinding((FrameLayout) rootView);
    }
}
