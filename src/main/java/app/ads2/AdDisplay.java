/*
 * Ad that reports whether it is ready or still loading, and can be shown on an activity, either
 * plainly or with extra options.
 */
package app.ads2;

import ads.loader.AdSource;

import android.app.Activity;
import android.app.Dialog;

public interface AdDisplay extends AdSource {
    boolean isReady();

    boolean isLoading();

    void show(Activity activity, String str, AdapterHolder adapterHolder);

    void showWithOptions(Activity activity, String str, Dialog dialog, long j, int i, int i2, boolean z, boolean z2, AdShowListener adShowListener);
}
