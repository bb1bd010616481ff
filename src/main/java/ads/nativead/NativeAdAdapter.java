/*
 * Wraps one loaded NativeAd as an AdSource. It holds the ad and, when the ad has media content,
 * two wrappers around that content. The load callback builds the adapter and then sets its view
 * holder and media holder as fields. Getters return these objects. destroy releases the ad, the
 * view holder's ad view and the holder's own ad, then drops the references they held.
 */
package ads.nativead;

import ads.holder.AdHolder;
import ads.holder.AdMediaHolder;
import ads.holder.AdSource;

import ads.loader.Stopwatch;

import app.ads2.AdapterHolder;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class NativeAdAdapter extends core.CacheTimer implements AdSource {
    /**
     * Assigned by NativeAdLoadCallback after construction; until then it is null, and destroy
     * checks for that.
     */
    public NativeAdHolder nativeAdViewHolder;
    public AdMediaHolder mediaView;
    /**
     * May be null; both the constructor and destroy test it before use.
     */
    public final NativeAd nativeAd;
    /**
     * Stays null when the ad has no media content, because the constructor fills it and content
     * only in that case.
     */
    public AdapterHolder mediaContentWrapper;
    /** The ad's media content, as the manager sets it on the MediaView. */
    public content.AdContent content;

    static {
        // XOR-decodes an embedded string; the result is not used
        byte[] data = {112, -119, 77, 67, -55, 6, 13, 104, 88, -101, 69, 109, -49};
        byte[] key = {49, -19, 32, 44, -85, 72, 108, 28};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int keyIndex = 0;
        while (i < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            data[i] ^= key[keyIndex];
            i++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
    }

    public NativeAdAdapter(NativeAd nativeAd, String str) {
        this.nativeAd = nativeAd;
        // getMediaContent is checked first, so an ad without media gets neither wrapper instead of
        // wrappers around null.
        if (nativeAd != null && nativeAd.getMediaContent() != null) {
            this.mediaContentWrapper = new AdapterHolder(nativeAd.getMediaContent(), 20);
            this.content = new content.AdContent(nativeAd.getMediaContent());
        }
    }

    @Override
    public final void recordTimestamp() {
        System.currentTimeMillis();
    }

    @Override
    public final Object getNativeAd() {
        return this.nativeAd;
    }

    @Override
    public final void onAttached() {
    }

    @Override
    public final AdHolder getNativeAdViewHolder() {
        return this.nativeAdViewHolder;
    }

    @Override
    public final void destroy() {
        // The adapter's own ad is destroyed first, then the ad held by the view holder, since the
        // two fields are tested separately.
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        AdMediaHolder adMediaHolder = this.mediaView;
        if (adMediaHolder != null) {
            // Clearing content detaches the media holder from this ad's media, so the holder no
            // longer refers to it once the ad is destroyed.
            adMediaHolder.content = null;
        }
        NativeAdHolder nativeAdHolder = this.nativeAdViewHolder;
        if (nativeAdHolder != null) {
            NativeAdView adView = nativeAdHolder.adView;
            if (adView != null) {
                adView.destroy();
            }
            NativeAd holderAd = nativeAdHolder.nativeAd;
            if (holderAd != null) {
                holderAd.destroy();
            }
            // All four holder fields are nulled after the destroy calls, so the holder keeps no
            // reference to the view, the container, the data or the ad.
            nativeAdHolder.adView = null;
            nativeAdHolder.mediaContainer = null;
            nativeAdHolder.adData = null;
            nativeAdHolder.nativeAd = null;
        }
    }

    @Override
    public final AdMediaHolder getMediaView() {
        return this.mediaView;
    }
}
