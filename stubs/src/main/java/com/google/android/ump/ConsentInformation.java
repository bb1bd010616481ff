/* Stand-in for Google User Messaging Platform (UMP consent SDK), which is not served here. Consent is not required: ads may be requested. */
package com.google.android.ump;

/** Stand-in for ConsentInformation. */
public interface ConsentInformation {
    boolean canRequestAds();

    /** Stand-in for ConsentInformation.OnConsentInfoUpdateSuccessListener. */
    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    /** Stand-in for ConsentInformation.OnConsentInfoUpdateFailureListener. */
    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
