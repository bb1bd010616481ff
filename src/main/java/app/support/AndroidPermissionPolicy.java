/*
 * Adjusts the base PermissionPolicy answers for permissions whose handling changed with Android 13
 * (API 33). Background body sensors and the API 33 runtime permissions are checked first under
 * their own rules. For an app targeting below API 33, all other permissions fall through to the
 * superclass. On API 33 targets, the legacy storage pair is mapped onto the three READ_MEDIA
 * permissions, and everything else still goes to the superclass. isPermissionGranted and
 * isPermanentlyDenied test permissions in the same order.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class AndroidPermissionPolicy extends PermissionPolicy {
    /**
     * Only POST_NOTIFICATIONS gets a different screen, the app's notification settings; any other
     * permission uses the superclass intent.
     */
    @Override
    public final Intent getSettingsIntent(Activity activity, String permission) {
        if (PermissionChecks.matches(permission, "android.permission.POST_NOTIFICATIONS")) {
            return SettingsIntents.getNotificationSettingsIntent(activity);
        }
        return super.getSettingsIntent(activity, permission);
    }

    @Override
    public final boolean isPermanentlyDenied(Activity activity, String permission) {
        // While BODY_SENSORS is granted, the background permission is permanently denied when it
        // is not granted and no rationale would be shown. While BODY_SENSORS is not granted, the
        // answer comes from the foreground permission's rationale state instead.
        if (PermissionChecks.matches(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            if (PermissionChecks.isGranted(activity, "android.permission.BODY_SENSORS")) {
                if (activity.checkSelfPermission(permission) != 0 && !PermissionChecks.shouldShowRationale(activity, permission)) {
                    return true;
                }
                return false;
            } else if (!PermissionChecks.shouldShowRationale(activity, "android.permission.BODY_SENSORS")) {
                return true;
            } else {
                return false;
            }
        } else if (PermissionChecks.matches(permission, "android.permission.POST_NOTIFICATIONS") || PermissionChecks.matches(permission, "android.permission.NEARBY_WIFI_DEVICES") || PermissionChecks.matches(permission, "android.permission.READ_MEDIA_IMAGES") || PermissionChecks.matches(permission, "android.permission.READ_MEDIA_VIDEO") || PermissionChecks.matches(permission, "android.permission.READ_MEDIA_AUDIO")) {
            // For these permissions the rule is direct: denied for good only when the permission
            // is neither granted nor eligible for a rationale.
            if (PermissionChecks.isGranted(activity, permission) || PermissionChecks.shouldShowRationale(activity, permission)) {
                return false;
            }
            return true;
        } else if (activity.getApplicationInfo().targetSdkVersion < 33) {
            return super.isPermanentlyDenied(activity, permission);
        } else {
            // On API 33 targets WRITE_EXTERNAL_STORAGE is never reported as permanently denied,
            // and isPermissionGranted reports it as granted.
            if (PermissionChecks.matches(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                return false;
            }
            if (!PermissionChecks.matches(permission, "android.permission.READ_EXTERNAL_STORAGE")) {
                return super.isPermanentlyDenied(activity, permission);
            }
            // Not permanently denied if any one media permission is granted or can still show a
            // rationale. Example: with images granted but video and audio refused, this returns
            // false, while isPermissionGranted also returns false for the same state.
            if (activity.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") == 0 || PermissionChecks.shouldShowRationale(activity, "android.permission.READ_MEDIA_IMAGES") || activity.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") == 0 || PermissionChecks.shouldShowRationale(activity, "android.permission.READ_MEDIA_VIDEO") || activity.checkSelfPermission("android.permission.READ_MEDIA_AUDIO") == 0 || PermissionChecks.shouldShowRationale(activity, "android.permission.READ_MEDIA_AUDIO")) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final boolean isPermissionGranted(Context context, String permission) {
        if (PermissionChecks.matches(permission, "android.permission.BODY_SENSORS_BACKGROUND")) {
            // Both permissions must be granted, and checkSelfPermission returns 0 for granted; the
            // background permission alone returns false.
            return PermissionChecks.isGranted(context, "android.permission.BODY_SENSORS") && context.checkSelfPermission("android.permission.BODY_SENSORS_BACKGROUND") == 0;
        }
        if (PermissionChecks.matches(permission, "android.permission.POST_NOTIFICATIONS") || PermissionChecks.matches(permission, "android.permission.NEARBY_WIFI_DEVICES") || PermissionChecks.matches(permission, "android.permission.READ_MEDIA_IMAGES") || PermissionChecks.matches(permission, "android.permission.READ_MEDIA_VIDEO") || PermissionChecks.matches(permission, "android.permission.READ_MEDIA_AUDIO")) {
            return PermissionChecks.isGranted(context, permission);
        }
        if (context.getApplicationInfo().targetSdkVersion < 33) {
            return super.isPermissionGranted(context, permission);
        }
        if (PermissionChecks.matches(permission, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            return true;
        }
        if (!PermissionChecks.matches(permission, "android.permission.READ_EXTERNAL_STORAGE")) {
            return super.isPermissionGranted(context, permission);
        }
        // READ_EXTERNAL_STORAGE counts as granted only when all three media permissions are
        // granted; any one missing returns false.
        if (context.checkSelfPermission("android.permission.READ_MEDIA_IMAGES") != 0 || context.checkSelfPermission("android.permission.READ_MEDIA_VIDEO") != 0 || context.checkSelfPermission("android.permission.READ_MEDIA_AUDIO") != 0) {
            return false;
        }
        return true;
    }
}
