package layout;

import ads.loader.AdWrapper;

import android.view.ViewGroup;

import java.lang.ref.WeakReference;

/**
 * A native ad's request: the slot name, the container it shows in and its anchor, and whether the
 * next load is a refresh (refresh) of an expired ad (stale).
 */
public class AdViewTag extends AdWrapper {
    public int mode;
    public String slotName;
    public WeakReference container;
    public WeakReference anchor;
    public boolean refresh;
    public boolean stale;

    @Override
    public ViewGroup getView() {
        if (container != null) {
            return (ViewGroup) container.get();
        }
        return super.getView();
    }

    public final void clear() {
        container = null;
        anchor = null;
        viewRef = null;
    }
}
