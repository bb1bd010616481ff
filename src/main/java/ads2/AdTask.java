/*
 * Decides whether to ask the ad tag's registered callback for a layout config, for a banner
 * manager when type is 0 or a native manager for any other type. The callback is asked when the
 * manager is not in its loaded state or the cached ad is not usable. Before calling, the manager's
 * state is set to 7. Otherwise the result is null.
 */
package ads2;

import placement.AdPlacement;

import app.bridge.AdFallback;

import ads.loader.AdLoadCallback;
import ads.loader.AdWrapper;

import ads3.AdManager;

import ads.nativead.NativeAdAdapter;
import ads.nativead.NativeAdManager;

import layout.AdLayoutConfig;
import layout.AdViewTag;

import talnoto.AdBannerCallback;
import talnoto.AdLoadCallback2;

import util.ArrayUtils;

import android.text.TextUtils;

import com.google.android.gms.ads.BaseAdView;

import java.util.ArrayList;

public final class AdTask {
   public final AdManager manager;
   public final AdWrapper source;
   public final String key;
   public final int type;

   /**
    * Type 0 selects the banner path in execute, and every other value selects the native path, so
    * source and manager must match that choice.
    */
   public AdTask(AdManager manager, AdLoadCallback callback, AdWrapper source, String key, int type) {
      this.type = type;
      this.manager = manager;
      this.source = source;
      this.key = key;
   }

   /**
    * Returns null when no callback is registered for the placement's ad tag, or when the manager
    * is in its loaded state and the cached ad is usable.
    */
   public AdLayoutConfig execute(ArrayList files) {
      AdLayoutConfig config = null;
      AdManager manager = this.manager;
      String key = this.key;
      AdWrapper source = this.source;
      switch (this.type) {
         case 0: {
            AdFallback fallback = (AdFallback) source;
            AdPlacement placement = (AdPlacement) fallback.placement;
            BannerManager bannerManager = (BannerManager) manager;
            AdViewHolder holder = (AdViewHolder) bannerManager.getAd(placement, key);
            BaseAdView adView;
            if (holder != null) {
               adView = holder.adView;
            } else {
               adView = null;
            }

            // The banner counts as loaded only if a holder exists, its view has a size and a
            // non-empty unit id, and the manager does not report the fallback as expired.
            boolean loaded = adView != null && adView.getAdSize() != null && !TextUtils.isEmpty(adView.getAdUnitId())
                  && !bannerManager.isExpired(fallback);
            ArrayUtils.xor(new byte[]{}, new byte[]{});
            BannerManager.getConfig().getClass();
            AdLoadCallback callback = (AdBannerCallback) bannerManager.getCallback(bannerManager.getAdTag((AdPlacement) fallback.placement));
            // Example: with lastState 3 and a usable banner, this is false and null is returned,
            // but if the banner has expired, loaded is false and the callback is asked.
            if (callback != null && (bannerManager.lastState != 3 || !loaded)) {
               // State 7 is written before getLayoutConfig runs, so the callback already sees the
               // new state.
               bannerManager.lastState = 7;
               config = callback.getLayoutConfig();
            } else {
               ArrayUtils.xor(new byte[]{}, new byte[]{});
            }

            return config;
         }
         default: {
            // On this path, source must be an AdViewTag and manager a NativeAdManager, or the
            // casts throw ClassCastException.
            AdViewTag viewTag = (AdViewTag) source;
            AdPlacement placement = (AdPlacement) viewTag.placement;
            NativeAdManager nativeManager = (NativeAdManager) manager;
            // A native ad is usable when the manager holds one for the key and it has not expired.
            boolean loaded = (NativeAdAdapter) nativeManager.getAd(placement, key) != null && !nativeManager.isExpired(viewTag);
            NativeAdManager.getConfig().getClass();
            AdLoadCallback callback = (AdLoadCallback2) nativeManager.getCallback(nativeManager.getAdTag((AdPlacement) viewTag.placement));
            // The native loaded state is 4, where the banner path checks 3.
            if (callback != null && (nativeManager.state != 4 || !loaded)) {
               nativeManager.state = 7;
               config = callback.getLayoutConfig();
            }

            return config;
         }
      }
   }
}
