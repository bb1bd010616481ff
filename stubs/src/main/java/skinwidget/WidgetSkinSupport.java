package skinwidget;

import android.content.Context;

/** Stand-in for the skin-support widget module's init: keeps the application context. */
public final class WidgetSkinSupport {
    public static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }
}
