package ads.loader;

import dialog.DialogMessage;

/** Hears how one ad load ended: the loaded ad, or the error. */
public interface AdLoadListener {
    void onLoaded(AdBase ad);

    void onFailed(DialogMessage error);

    /** The layout a view ad is bound into; a listener of other loads has none. */
    default layout.AdLayoutConfig getLayoutConfig() {
        return null;
    }
}
