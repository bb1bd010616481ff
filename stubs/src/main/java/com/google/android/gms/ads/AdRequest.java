/* Stand-in for the Google Mobile Ads SDK (AdMob, play-services-ads), which is not served here. */
package com.google.android.gms.ads;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for AdRequest: the targeting and timeout a load was asked with. */
public class AdRequest {
    private final Map<String, String> customTargeting;
    private final int httpTimeoutMillis;

    protected AdRequest(Map<String, String> customTargeting, int httpTimeoutMillis) {
        this.customTargeting = Collections.unmodifiableMap(new HashMap<>(customTargeting));
        this.httpTimeoutMillis = httpTimeoutMillis;
    }

    public Map<String, String> getCustomTargeting() { return customTargeting; }

    public int getHttpTimeoutMillis() { return httpTimeoutMillis; }
}
