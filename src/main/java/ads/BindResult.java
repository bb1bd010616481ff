package ads;

/**
 * The rotators' in-memory place: the index last shown in each slot type (1 and the other), so
 * screens opened within one run go on from there without reading the preferences. -1: none yet.
 */
public final class BindResult {
    public static final BindResult instance = new BindResult();

    public int savedIndex = -1;
    public int savedIndexAlt = -1;

    /** Called after each image bind and each click; the indices are already stored when set, so nothing is left to write. */
    public void flush() {
    }
}
