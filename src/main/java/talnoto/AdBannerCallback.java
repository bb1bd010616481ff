package talnoto;

import ads2.AdViewHolder;
import dialog.DialogMessage;

/** Hears a screen's banner load (kind picks the screen): the banner's holder, or the error. */
public class AdBannerCallback {
    public final Object host;
    public final int kind;
    public AdViewHolder holder;
    public DialogMessage error;

    public AdBannerCallback(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    public void onAdHolder(AdViewHolder holder) {
        this.holder = holder;
    }

    public void onError(DialogMessage error) {
        this.error = error;
    }
}
