/* Stand-in for the Pangle SDK (com.bytedance), which is not served here: only what the app's merged classes name. */
package com.bytedance.sdk.component.vt.ouw;

import java.io.IOException;

/** A network call's callback: failure, or the response. */
public interface lh {
    void ouw(IOException exception);

    void ouw(jg response);
}
