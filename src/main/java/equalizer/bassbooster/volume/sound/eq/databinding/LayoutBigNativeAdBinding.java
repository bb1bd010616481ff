/*
 * Binds layout_big_native_ad, a FrameLayout root exposed twice, as rootView and as clRoot, plus a
 * LottieAnimationView found by id once. Inflation and binding both go through bind and then the
 * private constructor.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/layout_big_native_ad.xml: the big native ad box with its x-ray animation. */
public final class LayoutBigNativeAdBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final FrameLayout clRoot;
    public final LottieAnimationView aniXray;

    private LayoutBigNativeAdBinding(FrameLayout rootView) {
        this.rootView = rootView;
        // clRoot is not looked up; it is the root itself, so changes made through clRoot and
        // through getRoot reach the same view.
        clRoot = rootView;
        // The animation view is only located; nothing here starts, stops or loads it.
        aniXray = rootView.findViewById(R.id.aniXray);
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static LayoutBigNativeAdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutBigNativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_big_native_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LayoutBigNativeAdBinding bind(View rootView) {
        return new LayoutBigNativeAdBinding((FrameLayout) rootView);
    }
}
