/* Stand-in for the Mintegral SDK (com.mbridge, not served here): only the internal types and static
   helpers that merged library cases in app.ads5.MainThreadTask name. No app path reaches them. */
package com.mbridge.msdk.config.component.pipeline;

import com.mbridge.msdk.config.component.base.b_2;

public class a_2 {
    public static void c(a_2 pipeline, b_2 provider) {
    }
}
