package app.tls;

import android.app.UiModeManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;

/** kotlin's lazy under this name, an installed-app check, and the device's UI mode service once it is looked up. */
public final class LazyKt {
    /** Null until a caller looks it up; readers then take the default mode. */
    public static UiModeManager uiModeManager;

    private LazyKt() {
    }

    public static <T> Lazy<T> lazy(LazyThreadSafetyMode mode, Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(mode, initializer);
    }

    public static boolean isInstalled(Context context, String pkg) {
        if (context == null || TextUtils.isEmpty(pkg)) return false;
        try {
            context.getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
