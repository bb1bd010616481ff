package ads.loader;

import android.view.View;

import java.lang.ref.WeakReference;

/** A view ad's request: the view it is shown in, while that lives. */
public class AdWrapper extends LoaderSettings {
    public WeakReference<View> viewRef;

    public View getView() {
        return viewRef == null ? null : viewRef.get();
    }
}
