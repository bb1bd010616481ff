package core;

import kotlin.LazyThreadSafetyMode;

/** The name some callers give kotlin.LazyThreadSafetyMode's modes. */
public final class LazyMode {
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;

    private LazyMode() {
    }
}
