package nativeads;

import ads.loader.AdBase;

/** A loaded native ad as the managers keep it: the SDK ad, its view and media holders. */
public interface NativeAdHolder extends AdBase {
    Object getNativeAd();

    void destroy();

    ads.holder.AdHolder getNativeAdViewHolder();

    ads.holder.AdMediaHolder getMediaView();

    void onAttached();

    @Override
    default void onCleared() {
        onAttached();
    }
}
