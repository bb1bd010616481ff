package app.sizes;

import android.content.res.Resources;

import app.bridge.Settings2;

import com.google.android.gms.ads.AdSize;

/** A banner's size from its settings: mode 4 (adaptive) spans the box's width (px, to dp); else the standard banner. */
public final class AdSizeMapper {
    private AdSizeMapper() {
    }

    public static AdSize toAdSize(Settings2 settings) {
        if (settings != null && settings.mode == 4 && settings.size > 0) {
            float density = Resources.getSystem().getDisplayMetrics().density;
            return new AdSize((int) (settings.size / density), AdSize.BANNER.getHeight());
        }
        return AdSize.BANNER;
    }
}
