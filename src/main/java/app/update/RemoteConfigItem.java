package app.update;

/** The update dialog's texts in one language. */
public final class RemoteConfigItem {
    public String language;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
}
