package talnoto;

import ads.loader.AdBase;
import ads2.AdViewHolder;
import dialog.DialogMessage;

/**
 * Hears a screen's banner load (kind picks the screen: 0 presets, 1 permissions, 2 main,
 * 3 themes): the banner's holder, or the error.
 */
public class AdBannerCallback implements loader.AdLoadCallback {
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

    @Override
    public void onLoaded(AdBase ad) {
        onAdHolder((AdViewHolder) ad);
    }

    @Override
    public void onFailed(DialogMessage error) {
        onError(error);
    }
}
