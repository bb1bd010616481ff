package ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;

/** View helpers of the edge-lighting overlay. */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Takes the view out of its parent, or out of the window manager when it is a window's root. */
    public static void removeView(View view) {
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
            return;
        }
        WindowManager windowManager = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.removeView(view);
        } catch (IllegalArgumentException notAdded) {
            // the view was not in the window manager
        }
    }

    public static void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
