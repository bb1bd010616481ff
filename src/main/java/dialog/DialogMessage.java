package dialog;

/** The error an ad load or show reports to the app's listeners: a code only. */
public class DialogMessage {
    public final int code;

    public DialogMessage(int code) {
        this.code = code;
    }
}
