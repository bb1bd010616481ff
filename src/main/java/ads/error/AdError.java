package ads.error;

/** The native listener's name for a view ad's load error (ads3.AdError2). */
public final class AdError extends ads3.AdError2 {
    public AdError(int code) {
        super(code);
    }
}
