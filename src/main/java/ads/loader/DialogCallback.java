package ads.loader;

import dialog.DialogMessage;

/** What a caller that asked to show a full-screen ad hears about it. */
public interface DialogCallback {
    void onAdResult(DialogMessage message);

    void onAdLoaded(AdBase ad);

    void onAdShowed();

    void onAdClicked();

    void onAdImpression();

    void onAdClosed();

    void onFinished(boolean shown);
}
