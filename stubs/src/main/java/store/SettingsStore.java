/* Stand-in for the ad library's settings (its config and stored settings are not in this tree): what popup.PolymorphicHolder's shared instance reads. */
package store;

import popup.ActivityPopupPresenter;

/**
 * Stand-in: the ad library's stored settings, which name the popup presenter the shared
 * PolymorphicHolder hands popups to. None is stored in this tree, so load() gives null and a popup
 * request is answered "not shown".
 */
public final class SettingsStore {
    public static ActivityPopupPresenter load() {
        return null;
    }
}
