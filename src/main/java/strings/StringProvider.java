package strings;

/** Supplies a text to an ad setting; kind names which one. */
public final class StringProvider {
    public final int kind;

    public StringProvider(int kind) {
        this.kind = kind;
    }
}
