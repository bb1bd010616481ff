/*
 * Listens to one banner load for a BannerManager, tied to one placement taken from the fallback's
 * placement. Most callbacks first resolve the placement's ad tag, the callback registered for it,
 * and the manager's loaded AdFallback for that tag, using the constructor's fallback when the
 * manager has none. A load succeeds only if the stored holder's view measures to a non-zero size.
 * Every other outcome goes through onAdFailedToLoad with a null error. A failure clears the
 * manager's entries for the tag and marks status 2. It may register a new load for the slot before
 * telling the callback. An impression triggers a rewarded load once, when the manager's extras map
 * holds Boolean.FALSE for the slot.
 */
package ads2;

import placement.AdPlacement;

import app.ads5.AdsManager;
import app.bridge.AdFallback;

import ads.loader.AdLoadListener;
import ads.loader.BaseAdLoader;
import ads.loader.Throttle;

import ads3.AdError2;

import talnoto.AdBannerCallback;

import util.ArrayUtils;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

public final class AdViewListener extends AdListener {
   public final BannerManager manager;
   /**
    * Set from fallback.placement in the constructor, so it stays fixed even if the manager later
    * returns a different loaded fallback for the tag.
    */
   public final AdPlacement slot;
   public final AdFallback fallback;
   /**
    * Holds a Context and is read through get, so a collected context skips the reload in
    * onAdFailedToLoad.
    */
   public final WeakReference contextRef;
   /**
    * Holds a WeakReference to the AdView, so it has two levels that can each be empty.
    */
   public final AtomicReference viewRef;
   /**
    * Key under which onAdLoaded stores the new holder and fetches the ad.
    */
   public final String placementId;

   public AdViewListener(BannerManager manager, AdFallback fallback, AdBannerCallback callback, WeakReference context, AtomicReference viewRef, String placementId) {
      this.manager = manager;
      this.fallback = fallback;
      this.contextRef = context;
      this.viewRef = viewRef;
      this.placementId = placementId;
      this.slot = (AdPlacement) fallback.placement;
   }

   /**
    * Starts a native load for the current fallback's placement and ad tag, then runs the
    * daily-launch bookkeeping.
    */
   @Override
   public void onAdClicked() {
      BannerManager manager = this.manager;
      String tag = manager.tag;
      byte[] encoded = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < encoded.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         encoded[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset);
      String adTag = manager.getAdTag(this.slot);
      AdBannerCallback callback = (AdBannerCallback) manager.getCallback(adTag);
      AdFallback current = (AdFallback) manager.getLoadedAd(adTag);
      if (current == null) {
         current = this.fallback;
      }

      manager.loadNative(AdsManager.instance.getContext(), (AdPlacement) current.placement, (String) current.adTag);
      BannerManager.getConfig().getClass();
      BaseAdLoader.recordDailyLaunch();
      AdsManager.instance.getConfig().getClass();
   }

   @Override
   public void onAdClosed() {
      BannerManager manager = this.manager;
      String tag = manager.tag;
      byte[] encoded = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < encoded.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         encoded[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset);
      BannerManager.getConfig().getClass();
      this.fallback.getClass();
      AdBannerCallback callback = (AdBannerCallback) manager.getCallback(manager.getAdTag(this.slot));
   }

   /**
    * The error may be null, as it is when onAdLoaded gives up because a view is missing or
    * measured zero.
    */
   @Override
   public void onAdFailedToLoad(LoadAdError error) {
      BannerManager manager = this.manager;
      String tag = manager.tag;
      ArrayUtils.xor(new byte[]{}, new byte[]{});
      if (error == null) {
         ArrayUtils.xor(new byte[]{}, new byte[]{});
      } else {
         error.getCode();
         error.getMessage();
      }

      AdPlacement slot = this.slot;
      String adTag = manager.getAdTag(slot);
      if (adTag != null) {
         // The cached view for the tag is dropped before the entry is cleared, so neither lookup
         // still returns the failed ad.
         manager.adViews.remove(adTag);
      }

      manager.clearAdEntry(slot, adTag);
      AdLoadListener listener = (AdBannerCallback) manager.getCallback(adTag);
      AdFallback current = (AdFallback) manager.getLoadedAd(adTag);
      if (current == null) {
         current = this.fallback;
      }

      // Status 2 is written to the manager and the slot, and the slot's extras flag is removed, so
      // a later impression cannot trigger a rewarded load from it.
      manager.setAdStatus(slot, adTag, 2);
      slot.setStatus(2);
      manager.extras.remove(slot);
      current.getClass();
      // A new load is registered only if the slot has a non-empty id at index 1, the context has
      // not been collected, and the banner config allows it under the app config.
      if (!TextUtils.isEmpty(slot.getId(1))) {
         Reference contextRef = this.contextRef;
         if (contextRef.get() != null && BannerManager.getConfig().isAllowed(AdsManager.instance.getConfig())) {
            // Any pending runnable for the slot is cancelled before registering current with the
            // same listener on the application context.
            manager.cancelPendingRunnable(slot);
            Context applicationContext = ((Context) contextRef.get()).getApplicationContext();
            if (error != null) {
               error.getCode();
            }

            manager.register(current, listener, applicationContext, adTag);
         }
      }

      BannerManager.getConfig().getClass();
      if (listener != null) {
         AdError2 adError;
         // A null error reaches the listener as null, and any other error as AdError2 with code 3.
         if (error == null) {
            adError = null;
         } else {
            error.getCode();
            adError = new AdError2(3);
         }

         listener.onFailed(adError);
      }
   }

   @Override
   public void onAdImpression() {
      BannerManager manager = this.manager;
      String tag = manager.tag;
      byte[] encoded = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < encoded.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         encoded[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset);
      AdPlacement slot = this.slot;
      String adTag = manager.getAdTag(slot);
      AdBannerCallback callback = (AdBannerCallback) manager.getCallback(adTag);
      AdFallback current = (AdFallback) manager.getLoadedAd(adTag);
      if (current == null) {
         current = this.fallback;
      }

      HashMap extras = manager.extras;
      // The entry is removed before loading, so the next impression finds no FALSE flag and does
      // not load again.
      if (extras.get(slot) != null && Boolean.FALSE.equals(extras.get(slot))) {
         extras.remove(slot);
         manager.loadRewarded(AdsManager.instance.getContext(), slot, (String) current.adTag);
      }

      BannerManager.getConfig().getClass();
      current.getClass();
   }

   /**
    * Stores the view only if it still uses this listener and has a real size, then checks the
    * holder the manager returns for the tag, and reports success only if it also measures
    * non-zero.
    */
   @Override
   public void onAdLoaded() {
      BannerManager manager = this.manager;
      String tag = manager.tag;
      byte[] encoded = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < encoded.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         encoded[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset);
      AdPlacement slot = this.slot;
      String adTag = manager.getAdTag(slot);
      if (adTag != null) {
         manager.adViews.remove(adTag);
      }

      AdLoadListener listener = (AdBannerCallback) manager.getCallback(adTag);
      AdFallback current = (AdFallback) manager.getLoadedAd(adTag);
      AdFallback fallback = this.fallback;
      if (current == null) {
         current = fallback;
      }

      AtomicReference viewRef = this.viewRef;
      // The view's listener must still be this one, so a view that has since been given another
      // listener is not stored under this listener's key.
      if (viewRef.get() != null && ((WeakReference) viewRef.get()).get() != null
            && ((AdView) ((WeakReference) viewRef.get()).get()).getAdListener() == this) {
         ((AdView) ((WeakReference) viewRef.get()).get()).measure(0, 0);
         int measuredHeight = ((AdView) ((WeakReference) viewRef.get()).get()).getMeasuredHeight();
         int measuredWidth = ((AdView) ((WeakReference) viewRef.get()).get()).getMeasuredWidth();
         if (measuredHeight == 0 || measuredWidth == 0) {
            this.onAdFailedToLoad(null);
            return;
         }

         AdView view = (AdView) ((WeakReference) viewRef.get()).get();
         AdViewHolder holder = new AdViewHolder(view);
         AdPlacement placement = (AdPlacement) fallback.placement;
         String placementId = this.placementId;
         // The holder is stored under placementId, while the check below reads under the ad tag,
         // so success depends on what the manager returns for that tag.
         manager.setAd(placement, placementId, holder);
         manager.fetchAd((AdPlacement) fallback.placement, placementId);
      }

      AdViewHolder holder = (AdViewHolder) manager.getAd((AdPlacement) current.placement, adTag);
      if (holder != null) {
         View holderView = holder.adView;
         if (holderView != null) {
            holderView.measure(0, 0);
            int measuredHeight = holder.adView.getMeasuredHeight();
            int measuredWidth = holder.adView.getMeasuredWidth();
            // Example: a 320x50 view passes, while a 0x50 view falls through to
            // onAdFailedToLoad(null).
            if (measuredHeight != 0 && measuredWidth != 0) {
               AdPlacement placement = (AdPlacement) current.placement;
               long currentTimeMillis = System.currentTimeMillis();
               // Same throttle stamp as in AdEventListener: slot 1's record gets the show time and
               // is put back into showTimeRecords.
               Throttle record = placement.getThrottle(1);
               if (record != null) {
                  record.createdMillis = currentTimeMillis;
                  ((SparseArray) placement.showTimeRecords).put(1, record);
               }

               ((AdPlacement) current.placement).markShown();
               manager.setAdStatus((AdPlacement) current.placement, adTag, 1);
               slot.setStatus(1);
               System.currentTimeMillis();
               BannerManager.getConfig().getClass();
               // lastState 3 is the loaded state that AdTask checks before asking for a layout
               // config.
               manager.lastState = 3;
               if (listener != null) {
                  listener.onLoaded(holder);
               }

               // After success, the tag's pending work and its receiver are cleared, so they do
               // not fire for an ad that is already showing.
               manager.cancelPending(adTag);
               manager.unregisterReceiver2(adTag);
               if (current.getContainer() != null) {
                  manager.resumeAd(current.getContainer(), holder);
               }

               // Every successful return goes through here, so each shown holder gets a paid-event
               // listener keyed by the fallback's format.
               manager.bindPaidEventListener(AdsManager.instance.getContext(), holder, BannerManager.getFormatKey(fallback));
               return;
            }

            this.onAdFailedToLoad(null);
            return;
         }
      }

      // Reached when the manager has no holder for the tag or the holder has no view.
      this.onAdFailedToLoad(null);
   }

   @Override
   public void onAdOpened() {
      BannerManager manager = this.manager;
      String tag = manager.tag;
      byte[] encoded = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < encoded.length) {
         if (keyIndex >= 8) {
            keyIndex = 0;
         }
         encoded[index] ^= key[keyIndex];
         index++;
         keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(encoded, charset);
      BannerManager.getConfig().getClass();
      this.fallback.getClass();
      AdBannerCallback callback = (AdBannerCallback) manager.getCallback(manager.getAdTag(this.slot));
   }
}
