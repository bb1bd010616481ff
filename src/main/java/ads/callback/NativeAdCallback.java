package ads.callback;

import ads.nativead.NativeAdAdapter;

/** A screen's native-ad callback: the loaded ad arrives here before it is bound. */
public interface NativeAdCallback extends loader.AdLoadCallback {
    void onAdLoaded(NativeAdAdapter ad);
}
