/*
 * Exposes the permission screen as fields: five pairs of allow text and image views, the battery
 * row container and two banner views. The constructor finds them all once under the root. inflate
 * builds the layout and passes it to bind, which wraps it.
 */
package equalizer.bassbooster.volume.sound.eq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import equalizer.bassbooster.volume.sound.eq.R;

/** Hand-written view binding for layout/activity_important_permission.xml: one row a permission, each with its allow button or granted tick, and the banner box. */
public final class ActivityImportantPermissionBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBack;
    public final TextView tvMicrophoneAllow;
    public final ImageView ivMicrophoneAllow;
    /**
     * The battery row's container is bound apart from its allow text and icon, giving callers a
     * handle on the row as a whole.
     */
    public final ConstraintLayout clIgnoreBattery;
    public final TextView tvIgnoreBatteryAllow;
    public final ImageView ivIgnoreBatteryAllow;
    public final TextView tvNotificationAccessAllow;
    public final ImageView ivNotificationAccessAllowed;
    public final TextView tvNotificationBarAllow;
    public final ImageView ivNotificationBarAllow;
    public final TextView tvNotificationBarSecondAllow;
    public final ImageView ivNotificationBarSecondAllowed;
    public final ConstraintLayout clBanner;
    public final FrameLayout clAdapterBannerAd;

    /**
     * All fourteen lookups run against the same root, so they see only views inside this layout or
     * layouts it includes. An id not present leaves that field null, which the screen must allow
     * for before touching it.
     */
    private ActivityImportantPermissionBinding(LinearLayout rootView) {
        this.rootView = rootView;
        ivBack = rootView.findViewById(R.id.ivBack);
        tvMicrophoneAllow = rootView.findViewById(R.id.tvMicrophoneAllow);
        ivMicrophoneAllow = rootView.findViewById(R.id.ivMicrophoneAllow);
        clIgnoreBattery = rootView.findViewById(R.id.clIgnoreBattery);
        tvIgnoreBatteryAllow = rootView.findViewById(R.id.tvIgnoreBatteryAllow);
        ivIgnoreBatteryAllow = rootView.findViewById(R.id.ivIgnoreBatteryAllow);
        tvNotificationAccessAllow = rootView.findViewById(R.id.tvNotificationAccessAllow);
        ivNotificationAccessAllowed = rootView.findViewById(R.id.ivNotificationAccessAllowed);
        tvNotificationBarAllow = rootView.findViewById(R.id.tvNotificationBarAllow);
        ivNotificationBarAllow = rootView.findViewById(R.id.ivNotificationBarAllow);
        tvNotificationBarSecondAllow = rootView.findViewById(R.id.tvNotificationBarSecondAllow);
        ivNotificationBarSecondAllowed = rootView.findViewById(R.id.ivNotificationBarSecondAllowed);
        clBanner = rootView.findViewById(R.id.clBanner);
        clAdapterBannerAd = rootView.findViewById(R.id.clAdapterBannerAd);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityImportantPermissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params. When attachToParent is true the view is added
     * afterwards with addView, so the parent must then be non-null.
     */
    public static ActivityImportantPermissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_important_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts to LinearLayout; a layout whose root is another type throws ClassCastException here.
     */
    public static ActivityImportantPermissionBinding bind(View rootView) {
        return new ActivityImportantPermissionBinding((LinearLayout) rootView);
    }
}
