/* Stand-in for Google User Messaging Platform (UMP consent SDK), which is not served here. Consent is not required: ads may be requested. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/** Stand-in for UserMessagingPlatform: no consent form is required, so none is shown. */
public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = () -> true;

    private UserMessagingPlatform() {}

    public static ConsentInformation getConsentInformation(Context context) {
        return INFORMATION;
    }

    /** No form is required: the listener hears at once that gathering is over, without error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
