/* Stand-in for the Pangle SDK (com.bytedance), which is not served here: only what the app's merged classes name. */
package com.bytedance.sdk.component.vt.ouw;

import java.io.Closeable;
import java.io.InputStream;

/** A response body: its length and its stream. */
public abstract class ko implements Closeable {
    public abstract long ouw();

    public abstract InputStream lh();
}
