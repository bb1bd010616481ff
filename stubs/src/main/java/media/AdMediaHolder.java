package media;

import ads.AdViewManager;

/**
 * INTERIM stand-in for the missing media.AdMediaHolder (the native-ad facade the screens use),
 * not written yet: only the constructor the interstitial follow-up calls. Delete this file when
 * the real one is written.
 */
public final class AdMediaHolder {
    public final AdViewManager manager;

    public AdMediaHolder(AdViewManager manager) {
        this.manager = manager;
    }
}
