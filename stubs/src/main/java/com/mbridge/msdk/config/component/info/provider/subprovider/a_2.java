/* Stand-in for the Mintegral SDK (com.mbridge, not served here): only the internal types and static
   helpers that merged library cases in app.ads5.MainThreadTask name. No app path reaches them. */
package com.mbridge.msdk.config.component.info.provider.subprovider;

import android.content.Context;

public class a_2 {
    public static void b(a_2 provider, Context context) {
    }
}
