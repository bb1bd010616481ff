package talnoto;

import analytics.Analytics;

import com.google.android.gms.ads.AdView;

import equalizer.bassbooster.volume.sound.eq.ui.activity.ImportantPermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The permission screen's follow-ups: 0 goes back once the interstitial is done, 1 logs that
 * notification access was granted, 2 makes the screen's banner view.
 */
public final class ImportantPermissionCallback implements Function0<Object> {
    public final ImportantPermissionActivity activity;
    public final int kind;

    public ImportantPermissionCallback(ImportantPermissionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ImportantPermissionActivity.callSuperBackPressed(activity);
                return Unit.INSTANCE;
            case 1:
                Analytics.logEvent("permission_page_click", "notification_access_done");
                return Unit.INSTANCE;
            default:
                return new AdView(activity);
        }
    }
}
