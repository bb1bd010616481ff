/*
 * Turns each paid-event callback into an ad_impression analytics event, logged through AppHooks
 * with the placement type given at construction.
 */
package revenue;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.HashMap;

import ads.loader.AdBase;
import ads3.AbstractRevenueReporter;
import ads3.AppHooks;

/** Logs the revenue of one shown ad, with the placement type it was shown under. */
public final class PaidEventReporter implements OnPaidEventListener {
    public final AbstractRevenueReporter reporter;
    public final Context context;
    public final AdBase ad;
    public final String placementType;

    public PaidEventReporter(AbstractRevenueReporter reporter, Context context, AdBase ad, String placementType) {
        this.reporter = reporter;
        this.context = context;
        this.ad = ad;
        this.placementType = placementType;
    }

    @Override
    public void onPaidEvent(AdValue value) {
        // A fresh map per event, so parameters from one impression never carry into the next.
        HashMap<String, Object> params = new HashMap<>();
        // Micros become whole currency units: 1,500,000 micros logs as 1.5.
        params.put("value", value.getValueMicros() / 1_000_000.0);
        params.put("currency", value.getCurrencyCode());
        // The precision type is logged as the SDK's integer code.
        params.put("precision", value.getPrecisionType());
        params.put("ad_pt", placementType);
        AppHooks.logEvent(context, "ad_impression", params);
    }
}
