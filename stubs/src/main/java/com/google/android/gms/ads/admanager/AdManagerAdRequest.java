/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads.admanager;

import com.google.android.gms.ads.AdRequest;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for AdManagerAdRequest and its Builder. */
public final class AdManagerAdRequest extends AdRequest {
    AdManagerAdRequest(Map<String, String> customTargeting, int httpTimeoutMillis) {
        super(customTargeting, httpTimeoutMillis);
    }

    public static final class Builder {
        private final Map<String, String> customTargeting = new HashMap<>();
        private int httpTimeoutMillis;

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.put(key, value);
            return this;
        }

        public Builder setHttpTimeoutMillis(int millis) {
            httpTimeoutMillis = millis;
            return this;
        }

        public AdManagerAdRequest build() {
            return new AdManagerAdRequest(customTargeting, httpTimeoutMillis);
        }
    }
}
