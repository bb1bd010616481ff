package dialog;

/** The dialog an ad is shown behind (EqualizerUtils.showAdWithDialog). */
public interface DialogView {
}
