package I7;

/** A lock object EqualizerUtils keeps for its presets (kotlinx.coroutines' Mutex under a short name: no caller locks it). */
public final class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
