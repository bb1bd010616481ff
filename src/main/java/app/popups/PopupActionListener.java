package app.popups;

/** Buttons of the edge-lighting promo popup (MultifunctionDialog type 6). */
public interface PopupActionListener {
    void onExplore(boolean flag);

    void onClose();
}
