package popup;

import ads.loader.DialogCallback;

/**
 * Adds nothing to DialogCallback; it only names the type that showPopup accepts.
 */
public interface PopupListener extends DialogCallback {
}
