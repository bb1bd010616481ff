package ads.listener;

import ads.loader.AdBase;
import dialog.DialogMessage;

/**
 * An app-open show listener under the names AppSupport implements (the config's isPaused listener,
 * handed to AppOpenManager.requestShow): its result and its loaded ad; the flow's end needs nothing.
 */
public interface AdResultListener extends adshow.AdResultListener {
    void onAdResult(AdResult result);

    void afterAdLoaded(AdBase ad);

    @Override
    default void onAdResult(DialogMessage message) {
    }

    @Override
    default void onAdLoaded(AdBase ad) {
        afterAdLoaded(ad);
    }

    @Override
    default void onFinished(boolean shown) {
    }
}
