/* Stand-in for the Pangle SDK (com.bytedance), which is not served here: only what the app's merged classes name. */
package com.bytedance.sdk.component.vt.ouw;

import java.io.Closeable;

/** A network response: success flag, code, message and body. */
public abstract class jg implements Closeable {
    public abstract boolean vt();

    public abstract int ouw();

    public abstract String lh();

    public abstract ko yu();
}
