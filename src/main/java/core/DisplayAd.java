package core;

import android.view.ViewGroup;

import ads.loader.LoaderSettings;

import java.lang.ref.WeakReference;

/**
 * A view ad's request (banner or native): its placement, its tag and count, the container it
 * shows in, and whether it was displayed and its refresh done. It is the settings a retry
 * registers (BaseAdLoader.register).
 */
public abstract class DisplayAd extends LoaderSettings {
    public Object tag;
    public int adIndex = 1;
    public WeakReference viewRef;
    public boolean displayed;
    public boolean completed;

    /** The container whose tag keys the ad. */
    public ViewGroup getView() {
        return viewRef == null ? null : (ViewGroup) viewRef.get();
    }

    public ViewGroup getContainer() {
        return getView();
    }
}
