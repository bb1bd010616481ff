package app.sizing;

/** A pool sized by its kind (the image decoder's buffer pool). */
public final class SizedPool {
    public final int kind;

    public SizedPool(int kind) {
        this.kind = kind;
    }
}
