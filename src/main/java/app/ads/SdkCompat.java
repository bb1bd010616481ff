/*
 * Static wrappers for platform methods that only exist on newer API levels. Callers are expected
 * to check Build.VERSION before calling, and keeping these references in one class keeps them away
 * from code paths that run on older releases.
 */
package app.ads;

import android.app.ActivityManager;
import android.media.RouteDiscoveryPreference;
import android.view.Window;

import com.google.android.gms.internal.ads.zzguf;

import java.util.List;

public abstract class SdkCompat {

    public static int getSdkExtension31() {
        int extensionVersion;
        // SdkExtensions is available from API 30, so calling this on older devices fails.
        extensionVersion = android.os.ext.SdkExtensions.getExtensionVersion(31);
        return extensionVersion;
    }

    public static int getSdkExtension34() {
        int extensionVersion;
        extensionVersion = android.os.ext.SdkExtensions.getExtensionVersion(34);
        return extensionVersion;
    }

    public static RouteDiscoveryPreference.Builder newDiscoveryBuilder(zzguf preferredFeatures) {
        // false is the active-scan argument of the Builder, so route discovery is requested
        // without active scanning.
        return new android.media.RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static List getProcessExitReasons(ActivityManager activityManager) {
        // A null package name selects the calling app's own package, and 0 for both pid and
        // maximum count means every recorded exit is returned. This method requires API 30.
        return activityManager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void noOp() {
    }

    public static void buildDiscovery(RouteDiscoveryPreference.Builder builder) {
        builder.build();
    }

    public static void setDecorFitsWindow(Window window) {
        // Passing true hands inset handling back to the system, so content lays out inside the
        // system bars rather than under them.
        window.setDecorFitsSystemWindows(true);
    }
}
