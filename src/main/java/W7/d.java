package W7;

/** kotlin.random.Random.Default under its short name (W7.d.a). */
public final class d {
    public static final c a = new c() {
    };

    private d() {
    }
}
