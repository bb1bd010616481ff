/*
 * Binds the theme picker. Its ConstraintLayout root holds a blue and an orange theme card, each
 * with a border, an arrow and a sweeping-light Lottie view and a mask. It also holds drawer
 * thumbnails, select buttons, two Groups, banner views and an included native ad. The constructor
 * resolves all of them once from the root.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/activity_select_theme.xml: theme cards (startFrom 1) and drawer thumbnails (startFrom 2). */
public final class ActivitySelectThemeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backBtn;
    public final ConstraintLayout blueThemeBorder;
    /**
     * Arrows and sweeping lights are bound as LottieAnimationView, so callers can start and stop
     * their animations directly.
     */
    public final LottieAnimationView animationBlueArrow;
    public final LottieAnimationView animationBlueSweepingLight;
    public final View blueThemeMask;
    public final ConstraintLayout orangeThemeBorder;
    public final LottieAnimationView animationOrangeArrow;
    public final LottieAnimationView animationOrangeSweepingLight;
    public final View orangeThemeMask;
    public final ImageView drawerBlueTheme;
    public final ImageView drawerOrangeTheme;
    public final ImageView ivSelectBlueBtn;
    public final ImageView ivSelectOrangeBtn;
    /**
     * A ConstraintLayout Group applies its visibility to every view it references. Showing one of
     * these Groups and hiding the other therefore switches whole sets of views in one step.
     */
    public final Group groupSelectThemeSplash;
    public final Group groupSelectThemeDrawer;
    public final ConstraintLayout clBanner;
    public final FrameLayout clAdapterBannerAd;
    public final LayoutBigNativeAdBinding layoutBigNativeAd;

    /**
     * Each id is looked up once under the root; an absent one leaves its field null.
     */
    private ActivitySelectThemeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        backBtn = rootView.findViewById(R.id.backBtn);
        blueThemeBorder = rootView.findViewById(R.id.blueThemeBorder);
        animationBlueArrow = rootView.findViewById(R.id.animationBlueArrow);
        animationBlueSweepingLight = rootView.findViewById(R.id.animationBlueSweepingLight);
        blueThemeMask = rootView.findViewById(R.id.blueThemeMask);
        orangeThemeBorder = rootView.findViewById(R.id.orangeThemeBorder);
        animationOrangeArrow = rootView.findViewById(R.id.animationOrangeArrow);
        animationOrangeSweepingLight = rootView.findViewById(R.id.animationOrangeSweepingLight);
        orangeThemeMask = rootView.findViewById(R.id.orangeThemeMask);
        drawerBlueTheme = rootView.findViewById(R.id.drawerBlueTheme);
        drawerOrangeTheme = rootView.findViewById(R.id.drawerOrangeTheme);
        ivSelectBlueBtn = rootView.findViewById(R.id.ivSelectBlueBtn);
        ivSelectOrangeBtn = rootView.findViewById(R.id.ivSelectOrangeBtn);
        groupSelectThemeSplash = rootView.findViewById(R.id.groupSelectThemeSplash);
        groupSelectThemeDrawer = rootView.findViewById(R.id.groupSelectThemeDrawer);
        clBanner = rootView.findViewById(R.id.clBanner);
        clAdapterBannerAd = rootView.findViewById(R.id.clAdapterBannerAd);
        // The included native ad layout is wrapped by its own binding, found through the include's
        // id.
        layoutBigNativeAd = LayoutBigNativeAdBinding.bind(rootView.findViewById(R.id.layoutBigNativeAd));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivitySelectThemeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params during inflation. The view is attached afterwards by
     * addView when requested, which needs a non-null parent.
     */
    public static ActivitySelectThemeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_select_theme, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts to ConstraintLayout, matching getRoot's type; another root type throws
     * ClassCastException.
     */
    public static ActivitySelectThemeBinding bind(View rootView) {
        return new ActivitySelectThemeBinding((ConstraintLayout) rootView);
    }
}
