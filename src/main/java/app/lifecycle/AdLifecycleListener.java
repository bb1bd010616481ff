package app.lifecycle;

import ads.loader.AdBase;
import dialog.DialogMessage;

/** Hears a loaded ad's life: loaded or failed, shown, clicked, impression, closed, status changes. */
public interface AdLifecycleListener {
    void onLoaded(AdBase ad);

    void onFailed(DialogMessage error);

    void onAdShowed();

    void onAdClicked();

    void onAdImpression();

    void onAdClosed();

    void onStatusChanged(boolean status);
}
