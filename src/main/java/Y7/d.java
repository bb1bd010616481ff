package Y7;

/** kotlin's IntProgression (first, last, step) under the short name EqualizerUtils builds it by. */
public final class d {
    public final int first;
    public final int last;
    public final int step;

    public d(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }
}
