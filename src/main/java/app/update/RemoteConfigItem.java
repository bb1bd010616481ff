package app.update;

/** The update dialog's texts in one language. */
public final class RemoteConfigItem {
    public String language;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    /** Whether getLocalizedEntry has already decoded the texts in place. */
    public boolean decoded;
}
