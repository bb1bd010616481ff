package adshow;

import ads.loader.AdBase;
import ads.loader.DialogCallback;

/** Hears an app-open show request: its result, the ad's events and the end of the flow. */
public interface AdResultListener extends DialogCallback {
    /** The flow is over (shown or not): the caller goes on. */
    default void onAdFinished(boolean shown) {
        onFinished(shown);
    }

    /** The ad is about to show. */
    default void onAdShowing(AdBase ad) {
        onAdLoaded(ad);
    }
}
