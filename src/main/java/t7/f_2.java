package t7;

import ads.loader.AdBase;
import dialog.DialogMessage;

/**
 * The listener CallbackDispatcher's z(boolean) belongs to: the end of an app-open show flow (the
 * ready flag), as adshow.AdResultListener's onFinished; the other ad events are not used.
 */
public interface f_2 extends adshow.AdResultListener {
    void z(boolean ready);

    @Override
    default void onFinished(boolean shown) {
        z(shown);
    }

    @Override
    default void onAdResult(DialogMessage message) {
    }

    @Override
    default void onAdLoaded(AdBase ad) {
    }
}
