package ads.nativead;

import ads.loader.AdBase;

/**
 * INTERIM stand-in for src/main/java/ads/nativead/NativeAdAdapter.java, left out until the
 * native layer compiles: a loaded native ad as the revenue reporter sees it. Delete this file
 * when the real one compiles.
 */
public final class NativeAdAdapter implements AdBase {
    @Override
    public void recordTimestamp() {
    }

    @Override
    public void onCleared() {
    }
}
