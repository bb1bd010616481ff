/* Stand-in for the Umeng SDK's context holder (not served here). */
package umeng;

import android.app.Application;

public final class UmengContext {
    public static Application app;
}
