package popup;

import ads.loader.DialogCallback;

/**
 * Adds nothing to DialogCallback; it only names the type that showPopup accepts.
 */
public interface PopupListener extends DialogCallback {
    /** A failed load, an ad event and a status change, as the ad bridge relays them; listeners that need them override. */
    default void onFailed(dialog.DialogMessage error) {
    }

    default void onEvent(app.event.AdEvent event) {
    }

    default void onStatusChanged(boolean status) {
    }

    /** Implementers take the result and the end under these names; the callback's own names hand on to them. */
    default void onDialogMessage(dialog.DialogMessage message) {
    }

    default void onAdFinished(boolean shown) {
    }

    /** The popup presenter's names for the result and the end. */
    default void onMessage(dialog.DialogMessage message) {
        onAdResult(message);
    }

    default void onComplete(boolean shown) {
        onFinished(shown);
    }

    @Override
    default void onAdResult(dialog.DialogMessage message) {
        onDialogMessage(message);
    }

    @Override
    default void onFinished(boolean shown) {
        onAdFinished(shown);
    }
}
