package app.equalizer.audio;

import app.billing.VipStatus;
import placement.AdPlacement;

/**
 * INTERIM stand-in for src/main/java/app/equalizer/audio/AppPromoUtils.java, left out until its
 * lazy values compile: the ad times AppHooks stamps. Delete this file when the real one compiles.
 */
public final class AppPromoUtils {
    public static int promoVersion;
    public static long lastAdShownTime;
    public static long lastAdLoadedTime;

    /** As the real file: at least 8 s since the last ad load, and never for a VIP (the ad-loading check stays with the real file). */
    public static boolean shouldShowAd(AdPlacement adId) {
        return System.currentTimeMillis() - lastAdLoadedTime > 8000L && !VipStatus.isVip();
    }

    /** As the real file: a house ad for one promoted app, its texts and icon from the app's resources, its link the store page. */
    public static ads.NativeAd2 createAppPromo(app.promo.PresetItem item, android.content.Context context) {
        ads.NativeAd2 ad = new ads.NativeAd2();
        ad.payload.headline = context.getString(item.title);
        ad.payload.subtitle = context.getString(item.description);
        ad.payload.ctaLabel = context.getString(item.action);
        ad.loaded = true;
        ad.iconUrl = "android.resource://" + context.getPackageName() + "/drawable/" + context.getResources().getResourceEntryName(item.icon);
        ad.callToAction = "https://play.google.com/store/apps/details?id=" + item.packageName;
        return ad;
    }
}
