package app.netstate;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.Collections;
import java.util.Locale;
import java.util.Set;

/**
 * Whether the device's country is one the ads are not requested in (TaskDispatchRunnable kind 12,
 * when the ads settings restrict by country): the SIM country, else the network's, else the locale's.
 * The list of countries is among the code's hidden strings, emptied in this tree, so it is empty.
 */
public final class CountryDetector {
    public static final Set<String> EXCLUDED = Collections.emptySet();

    private CountryDetector() {
    }

    public static boolean isExcludedCountry(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String country = telephony != null ? telephony.getSimCountryIso() : null;
        if ((country == null || country.isEmpty()) && telephony != null) {
            country = telephony.getNetworkCountryIso();
        }
        if (country == null || country.isEmpty()) {
            country = Locale.getDefault().getCountry();
        }
        return EXCLUDED.contains(country.toLowerCase(Locale.ROOT));
    }
}
