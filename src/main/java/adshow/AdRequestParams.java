package adshow;

import android.app.Dialog;

import ads.loader.DialogRequest;
import placement.AdPlacement;

/** An app-open show request: placement, name, loading dialog with its delay, show mode, immersive flag, reload mode, custom flag. */
public final class AdRequestParams extends DialogRequest {
    public AdRequestParams(AdPlacement placement, String name, Dialog dialog, long delay, int showMode, boolean immersive,
                           int reloadMode, boolean custom) {
        super(placement, name, dialog, delay, showMode, immersive, reloadMode, custom);
    }
}
