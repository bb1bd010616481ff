package callbacks;

import ads.loader.AdBase;
import ads.loader.AdLoadListener;
import dialog.DialogMessage;

/**
 * The end of a chained load (kind 3: the next banner or native load after an interstitial):
 * run as a Runnable or told the result, it does nothing more.
 */
public final class LoadCallback implements Runnable, AdLoadListener {
    public final int kind;

    public LoadCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }

    @Override
    public void onLoaded(AdBase ad) {
    }

    @Override
    public void onFailed(DialogMessage error) {
    }
}
