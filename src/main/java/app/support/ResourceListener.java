package app.support;

import java.util.ArrayList;

/** The result of a permission request made through FutureSource. */
public interface ResourceListener {
    void onGranted(ArrayList<?> permissions, boolean allGranted);

    void onDenied(ArrayList<?> permissions, boolean doNotAskAgain);
}
