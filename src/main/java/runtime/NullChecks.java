package runtime;

/** Kotlin's null checks under the name some callers use: the same as Intrinsics2. */
public final class NullChecks extends Intrinsics2 {
    private NullChecks() {
    }
}
