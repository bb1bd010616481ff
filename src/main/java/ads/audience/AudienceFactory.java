/*
 * Supplies builders for platform custom-audience and trusted-bidding-data objects, and each call
 * returns a new builder.
 */
package ads.audience;

import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.TrustedBiddingData;

public abstract class AudienceFactory {
    public static CustomAudience.Builder createCustomAudienceBuilder() {
        return new CustomAudience.Builder();
    }

    public static TrustedBiddingData.Builder createTrustedBiddingDataBuilder() {
        return new TrustedBiddingData.Builder();
    }
}
