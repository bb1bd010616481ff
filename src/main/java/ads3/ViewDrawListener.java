/*
 * Runs on every draw of the root ViewGroup. Each draw first records an impression. When coverMode
 * is nonzero, it then looks for a visible window above the current activity whose class name and
 * child views match configured names. Only when such a window exists does it run the manager
 * checks that coverMode selects.
 */
package ads3;

import text.XorDecoder;

import core.CoverConfig;

import text.XorDecoder;
import app.util.AppUtils;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewDrawListener implements ViewTreeObserver.OnDrawListener {
    public final AdManager owner;
    public final ViewGroup rootView;
    public final String tag;
    public final ViewGroup cachedRoot;

    public ViewDrawListener(AdManager owner, String tag, ViewGroup rootView) {
        this.owner = owner;
        this.rootView = rootView;
        this.tag = tag;
        this.cachedRoot = rootView;
    }

    @Override
    public final void onDraw() {
        AdManager manager = owner;
        // Runs before every early return, so an impression is recorded on each draw whatever
        // coverMode is.
        manager.trackImpression(cachedRoot, tag);
        if (((CoverConfig) manager.getManagerConfig()).coverMode == 0) {
            return;
        }
        // A check outside the lock skips locking when nothing is stacked above the activity.
        if (AppUtils.getCurrentActivity() == null || AppUtils.findWindowsAbove(AppUtils.getCurrentActivity()).isEmpty()) {
            return;
        }
        // The window list is fetched again under manager.lock, and that fresh list is scanned
        // while the lock is held.
        synchronized (manager.lock) {
            ArrayList<View> windowsAbove = AppUtils.findWindowsAbove(AppUtils.getCurrentActivity());
            if (windowsAbove.isEmpty()) {
                return;
            }
            boolean hasActivityWindow = false;
            Iterator iterator = windowsAbove.iterator();
            while (iterator.hasNext()) {
                View v = (View) iterator.next();
                String className = v.getClass().getSimpleName();
                // All three conditions must hold for one window; the first match ends the scan.
                if (className.contains(XorDecoder.decode(
                        new byte[]{},
                        new byte[]{})) && AdManager.hasViewOfClass(v, XorDecoder.decode(
                        new byte[]{},
                        new byte[]{})) && v.getVisibility() == View.VISIBLE) {
                    hasActivityWindow = true;
                    break;
                }
            }
            if (!hasActivityWindow) {
                return;
            }
        }
        // coverMode is read again here. Mode 1 runs all three checks, 2 checks the drawer, 3 hides
        // overlays, 4 checks keyboard overlap, and any other value does nothing.
        int covMode = ((CoverConfig) manager.getManagerConfig()).coverMode;
        if (covMode != 1) {
            if (covMode != 2) {
                if (covMode != 3) {
                    if (covMode != 4) {
                        return;
                    }
                    manager.checkKeyboardOverlap();
                } else {
                    manager.hideOverlays();
                }
            } else {
                manager.checkDrawerState();
            }
        } else {
            manager.checkKeyboardOverlap();
            manager.hideOverlays();
            manager.checkDrawerState();
        }
    }
}
