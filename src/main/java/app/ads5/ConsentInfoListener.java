package app.ads5;

import consent.ConsentError;
import consent.ConsentInfoFailureListener;
import consent.ConsentInfoSuccessListener;
import app.messaging.CallbackDispatcher;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzbo;
import com.google.android.gms.internal.consent_sdk.zzcs;

/**
 * Both outcomes of the consent info update end in requestConsent, sometimes after the consent
 * form.
 */
public final class ConsentInfoListener implements ConsentInfoSuccessListener, ConsentInfoFailureListener {
    public final AdsManager owner;
    public final Activity activity;
    public final CallbackDispatcher callback;

    public ConsentInfoListener(AdsManager owner, Activity activity, CallbackDispatcher callback) {
        this.owner = owner;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdateFailure(ConsentError err) {
        AdsManager self = owner;
        self.requestConsent(self.app, activity, callback);
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        AdsManager owner = this.owner;
        CallbackDispatcher cb = this.callback;
        Activity ctx = this.activity;
        ConsentRetryCallback retry = new ConsentRetryCallback(owner, ctx, cb);
        // When ads can already be requested, the form is skipped and the retry runs at once.
        // Otherwise the retry is handed to the form loader and runs from there.
        if (zza.zza(ctx).zzb().canRequestAds()) {
            retry.onFinished();
        } else {
            zzbo formLoader = zza.zza(ctx).zzc();
            zzcs.zza();
            formLoader.zzb(new zzbm(ctx, retry), new zzbn(retry));
        }
    }
}
