/* Stand-in for Google User Messaging Platform (UMP consent SDK), which is not served here. Consent is not required: ads may be requested. */
package com.google.android.ump;

/** Stand-in for ConsentForm; only its dismissed listener is used. */
public interface ConsentForm {
    /** Stand-in for ConsentForm.OnConsentFormDismissedListener. */
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
