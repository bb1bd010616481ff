/*
 * Closes the consent-form step by sending control back into AdsManager.requestConsent with the
 * stored activity and dispatcher.
 */
package app.ads5;

import com.google.android.ump.ConsentForm.OnConsentFormDismissedListener;
import com.google.android.ump.FormError;
import app.messaging.CallbackDispatcher;

import android.app.Activity;

public final class ConsentRetryCallback implements OnConsentFormDismissedListener {
    public final AdsManager owner;
    public final Activity activity;
    public final CallbackDispatcher callback;

    public ConsentRetryCallback(AdsManager owner, Activity activity, CallbackDispatcher callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        onFinished();
    }

    public final void onFinished() {
        AdsManager self = owner;
        self.requestConsent(self.app, activity, callback);
    }
}
