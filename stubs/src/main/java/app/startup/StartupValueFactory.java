package app.startup;

import analytics.Analytics;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * INTERIM stand-in for src/main/java/app/startup/StartupValueFactory.kt, left out until its
 * library-copy kinds compile: only the permission screen's follow-ups (kinds 6 to 9 log that a
 * request was answered) and the preview's preset adapter (kind 11). Delete this file when the real
 * one compiles.
 */
public final class StartupValueFactory implements Function0<Object> {
    public final int kind;

    public StartupValueFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
            case 7:
                Analytics.logEvent("permission_page_click", "notification_shutdown_done");
                return Unit.INSTANCE;
            case 8:
                Analytics.logEvent("permission_page_click", "microphone_done");
                return Unit.INSTANCE;
            case 9:
                Analytics.logEvent("permission_page_click", "battery_done");
                return Unit.INSTANCE;
            case 11:
                return new equalizer.bassbooster.volume.sound.eq.ui.adapter.MusicPreviewEqPresetItemAdapter();
            default:
                throw new IllegalArgumentException("StartupValueFactory kind " + kind + " is not in the interim stand-in");
        }
    }
}
