/*
 * Forwards the ad events of one banner load session to whatever listener the BannerManager holds
 * for the session's placement (session.source), and updates the manager and the placement on the
 * way. A successful load stores the first holder in views under the empty-string key and marks
 * status 1. It also refreshes the placement's throttle record for slot 1, sets lastState to 3 and
 * passes the stored holder to the QueueDrainCallback. A failed load marks status 2 and reports
 * AdError2(3) to the same callback. Both outcomes end by removing the placement's listener from
 * the manager.
 */
package ads2;

import placement.AdPlacement;

import app.ads5.AdsManager;
import app.bridge.LoadRequest;

import ads.loader.BaseAdLoader;
import ads.loader.Throttle;

import ads3.AdError2;
import ads3.QueueDrainCallback;

import android.util.SparseArray;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdEventListener extends AdListener {
   /**
    * Load request whose source placement is the key for every manager lookup here.
    */
   public final AdSession session;
   /**
    * Receives the loaded holder through onComplete, or the error through onError, so the waiting
    * caller is released either way.
    */
   public final QueueDrainCallback callback;
   public final BannerManager manager;
   /**
    * Only element 0 is read, in onAdLoaded, so the array must have at least one element or that
    * callback throws ArrayIndexOutOfBoundsException.
    */
   public final AdViewHolder[] views;

   public AdEventListener(BannerManager manager, QueueDrainCallback callback, AdSession session, AdViewHolder[] views) {
      this.manager = manager;
      this.callback = callback;
      this.session = session;
      this.views = views;
   }

   /**
    * Only forwards the click to the placement's listener if one is registered, then runs the
    * daily-launch bookkeeping after forwarding.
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
      LoadRequest session = this.session;
      // The listener is looked up twice, once for the null check and once for the call, so both
      // lookups must return the same object.
      if (manager.getAdListener(session.source) != null) {
         manager.getAdListener(session.source).onAdClicked();
      }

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
      LoadRequest session = this.session;
      if (manager.getAdListener(session.source) != null) {
         manager.getAdListener(session.source).onAdClosed();
      }
   }

   /**
    * The failure is recorded in two places, the manager's status map and the placement itself,
    * before anyone is notified.
    */
   @Override
   public void onAdFailedToLoad(LoadAdError error) {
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
      error.getCode();
      error.getMessage();
      LoadRequest session = this.session;
      // Status 2 is the failed state, matching the 1 that onAdLoaded writes on success.
      manager.setAdStatus(session.source, "", 2);
      session.source.setStatus(2);
      QueueDrainCallback callback = this.callback;
      error.getCode();
      // The error passed on always has code 3, whatever code the SDK reported.
      callback.onError(new AdError2(3));
      if (manager.getAdListener(session.source) != null) {
         manager.getAdListener(session.source).onAdFailedToLoad(error);
      }

      // Removal comes after forwarding, because the forward needs the lookup to still find the
      // listener.
      manager.removeAdListener(session.source);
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
      LoadRequest session = this.session;
      if (manager.getAdListener(session.source) != null) {
         manager.getAdListener(session.source).onAdImpression();
      }
   }

   /**
    * Stores the ad, stamps timings and state, notifies the callback, then forwards the event and
    * drops the placement's listener.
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
      LoadRequest session = this.session;
      // The holder is kept under the empty-string key, the same key the getAd call below reads
      // back.
      manager.setAd(session.source, "", this.views[0]);
      manager.setAdStatus(session.source, "", 1);
      AdPlacement placement = session.source;
      long currentTimeMillis = System.currentTimeMillis();
      // If the placement has a throttle record for slot 1, its createdMillis becomes the load time
      // and the record is written back into showTimeRecords at key 1.
      Throttle record = placement.getThrottle(1);
      if (record != null) {
         record.createdMillis = currentTimeMillis;
         ((SparseArray) placement.showTimeRecords).put(1, record);
      }

      // The holder is read back from the manager rather than taken from views, so the callback
      // receives whatever the manager now holds for this key.
      AdViewHolder holder = (AdViewHolder) manager.getAd(session.source, "");
      AdPlacement loadedPlacement = session.source;
      loadedPlacement.setStatus(1);
      // 3000000 ms is 50 minutes.
      loadedPlacement.setIntervalMillis(3000000L);
      // AdTask checks for lastState 3 and skips asking for a layout config only while the banner
      // is in this state and still usable.
      manager.lastState = 3;
      if (holder != null) {
         System.currentTimeMillis();
      }

      // The holder may be null if the manager did not keep the ad.
      this.callback.onComplete(holder);
      if (manager.getAdListener(session.source) != null) {
         manager.getAdListener(session.source).onAdLoaded();
      }

      manager.removeAdListener(session.source);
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
      LoadRequest session = this.session;
      if (manager.getAdListener(session.source) != null) {
         manager.getAdListener(session.source).onAdOpened();
      }
   }
}
