/*
 * Receives the result of a consent-information update and routes both outcomes back into
 * AdsManager.requestConsent. Success shows the consent form only when ads cannot yet be requested,
 * and both the form's dismissal and the no-form case go through ConsentRetryCallback.
 */
package app.ads5;

import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateFailureListener;
import com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import app.messaging.CallbackDispatcher;

import android.app.Activity;

public final class ConsentInfoListener implements OnConsentInfoUpdateSuccessListener, OnConsentInfoUpdateFailureListener {
    public final AdsManager owner;
    public final Activity activity;
    public final CallbackDispatcher callback;

    public ConsentInfoListener(AdsManager owner, Activity activity, CallbackDispatcher callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(FormError err) {
        AdsManager self = owner;
        self.requestConsent(self.app, activity, callback);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        AdsManager owner = this.owner;
        CallbackDispatcher cb = this.callback;
        Activity ctx = this.activity;
        ConsentRetryCallback retry = new ConsentRetryCallback(owner, ctx, cb);
        // When ads can already be requested, onFinished is called directly and no form is loaded.
        // Otherwise the form is shown if required, and its dismissal calls the same onFinished.
        if (UserMessagingPlatform.getConsentInformation(ctx).canRequestAds()) {
            retry.onFinished();
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(ctx, retry);
        }
    }
}
