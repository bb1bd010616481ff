package app.ads2;

import ads.loader.DialogCallback;

public interface AdShowListener extends DialogCallback {
    /** An ad event and a load request as the ad facade hears them; listeners that need them override. */
    default void onEvent(app.event.AdEvent event) {
    }

    default void onRequest(app.core.AdRequest request) {
    }
}
