/*
 * Turns a PresetItem into a loaded NativeAd2 so a promo for another app can be shown through the
 * same path as a native ad. It also decides whether an ad should be shown, based on the static
 * lastAdLoadedTime, which this class only reads.
 */
package app.equalizer.audio;

import equalizer.bassbooster.volume.sound.eq.R;
import android.content.Context;

import placement.AdPlacement;
import ads.NativeAd2;
import app.admanager.ContextMap;
import app.billing.VipStatus;
import app.messaging.FutureSource;
import app.promo.PresetItem;
import app.startup.StartupValueFactory;
import app.util.UriBuilder;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public abstract class AppPromoUtils {
   public static long lastAdLoadedTime;
   public static long lastAdShownTime;
   public static final int promoVersion = 0;

   /**
    * The payload texts are filled only when the ad has a payload. The image points at the app's
    * own drawable resource by entry name, and the call to action is the store details URL with the
    * package name appended.
    */
   public static NativeAd2 createAppPromo(PresetItem appInfo, Context context) {
      Intrinsics.checkNotNullParameter(appInfo, "appInfo");
      Intrinsics.checkNotNullParameter(context, "context");
      NativeAd2 nativeAd = new NativeAd2();
      NativeAd2.Payload payload = nativeAd.payload;
      if (payload != null) {
         payload.headline = context.getString(appInfo.title);
         payload.subtitle = context.getString(appInfo.description);
         payload.ctaLabel = context.getString(R.string.promo_install);
      }

      nativeAd.loaded = true;
      int iconRes = appInfo.icon;
      nativeAd.imageUrl = UriBuilder.buildUri("android.resource://", context.getPackageName(), "/drawable/", context.getResources().getResourceEntryName(iconRes));
      nativeAd.title = "";
      nativeAd.iconUrl = "";
      nativeAd.callToAction = "https://play.google.com/store/apps/details?id=".concat(appInfo.packageName);
      nativeAd.clicked = false;
      return nativeAd;
   }

   /**
    * Returns true only when more than 8000 ms have passed since lastAdLoadedTime, the user is not
    * VIP after VipStatus.load(), and ContextMap reports isLoading. A VIP user short-circuits
    * before isLoading is called; with lastAdLoadedTime still 0 the time check passes.
    */
   public static boolean shouldShowAd(AdPlacement adId) {
      Intrinsics.checkNotNullParameter(adId, "adId");
      long elapsed = System.currentTimeMillis() - lastAdLoadedTime;
      boolean show = false;
      if (elapsed > 8000L) {
         VipStatus.load();
         if (VipStatus.isVip() ? false : ContextMap.getInstance().isLoading()) {
            show = true;
         }
      }

      return show;
   }

   static {
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      LazyKt.lazy(mode, new StartupValueFactory(29));
      LazyKt.lazy(mode, new DefaultValueFactory(0));
      LazyKt.lazy(mode, new DefaultValueFactory(1));
      LazyKt.lazy(mode, new DefaultValueFactory(2));
      LazyKt.lazy(mode, new DefaultValueFactory(3));
      LazyKt.lazy(mode, new DefaultValueFactory(4));
   }
}
