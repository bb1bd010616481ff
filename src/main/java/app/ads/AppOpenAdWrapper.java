/*
 * Holds one loaded app-open ad so the show code can pass it around as an AdWrapper. The manager
 * reads the public ad field to set immersive mode, attach callbacks and show it. The shown and
 * closed hooks keep no state.
 */
package app.ads;

import adshow.AdWrapper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AppOpenAdWrapper implements AdWrapper {
    public final AppOpenAd ad;

    static {
        // decoded text is discarded
        byte[] bytes = {-10, 119, 14, -76, 97, 66, 3, -43, -8, 99, 6, -75, 66, 103};
        // Each data byte is XORed with the key byte at its position modulo the key length, so the
        // eight-byte key repeats across the fourteen data bytes.
        byte[] key = {-73, 19, 99, -37, 3, 3, 115, -91};
        int length = bytes.length;
        int keyLength = key.length;
        int index = 0;
        int keyIndex = 0;
        while (index < length) {
            if (keyIndex >= keyLength) {
                keyIndex = 0;
            }
            bytes[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(bytes, charset);
    }

    public AppOpenAdWrapper(AppOpenAd appOpenAd) {
        this.ad = appOpenAd;
    }

    @Override
    public final void onAdShown() {
        System.currentTimeMillis();
    }

    @Override
    public final void onAdClosed() {
    }
}
