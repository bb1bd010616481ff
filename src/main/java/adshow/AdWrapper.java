package adshow;

import ads.loader.AdBase;

/** A loaded full-screen ad as the managers cache it: hooks for when it shows and when it is dropped. */
public interface AdWrapper extends AdBase {
    void onAdShown();

    void onAdClosed();

    @Override
    default void recordTimestamp() {
        onAdShown();
    }

    @Override
    default void onCleared() {
        onAdClosed();
    }
}
