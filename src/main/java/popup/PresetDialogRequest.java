/*
 * Thin DialogRequest subclass: the short constructor supplies no dialog, a delay of 1000, mode 0,
 * enabled, count 1 and extra false, while the long one passes every argument through.
 */
package popup;

import placement.AdPlacement;

import ads.loader.DialogRequest;

import android.app.Dialog;

public final class PresetDialogRequest extends DialogRequest {
    public PresetDialogRequest(AdPlacement adPlacement, String str) {
        super(adPlacement, str, null, 1000L, 0, true, 1, false);
    }

    public PresetDialogRequest(AdPlacement adPlacement, String str, Dialog dialog, long delay, int mode, boolean enabled, int count, boolean extra) {
        super(adPlacement, str, dialog, delay, mode, enabled, count, extra);
    }
}
