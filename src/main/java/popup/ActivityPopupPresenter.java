/*
 * Contract for showing a popup over a BaseActivity and reporting its outcome to a PopupListener.
 */
package popup;

import equalizer.bassbooster.volume.sound.eq.ui.activity.base.BaseActivity;

public interface ActivityPopupPresenter {
    void showPopup(BaseActivity baseActivity, PopupListener popupListener);
}
