/*
 * Wraps a banner AdView so a manager can store and return it as an AdBase.
 */
package ads2;

import ads.loader.AdBase;
import ads.loader.Stopwatch;

import com.google.android.gms.ads.AdView;

public final class AdViewHolder extends core.CacheTimer implements AdBase {
   public AdView adView;

   public AdViewHolder(AdView adView) {
      this.adView = adView;
   }

   @Override
   public void recordTimestamp() {
      System.currentTimeMillis();
   }

   @Override
   public void onCleared() {
   }
}
