package showad;

/** The callback the ads configuration carries; kind names which one. */
public final class AdCallback {
    public final int kind;

    public AdCallback(int kind) {
        this.kind = kind;
    }
}
