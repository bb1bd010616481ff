package app.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.loader.AdBase;

/**
 * INTERIM stand-in for src/main/java/app/ads/AppOpenAdWrapper.java (the "foundation" helper's),
 * left out until the app-open layer compiles: a loaded app-open ad. Delete this file when the real one compiles.
 */
public final class AppOpenAdWrapper implements AdBase {
    public final AppOpenAd ad;

    public AppOpenAdWrapper(AppOpenAd ad) {
        this.ad = ad;
    }

    @Override
    public void recordTimestamp() {
    }

    @Override
    public void onCleared() {
    }
}
