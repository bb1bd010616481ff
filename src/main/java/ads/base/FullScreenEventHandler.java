package ads.base;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.loader.DialogCallback;
import ads.loader.DialogRequest;

/** The full-screen content events handler (ads3.AdShowListener) under the name the app-open and interstitial callbacks use. */
public final class FullScreenEventHandler extends ads3.AdShowListener {
    public FullScreenEventHandler(AdManagerBase owner, DialogCallback callback, AtomicBoolean moved, DialogRequest request, WeakReference contextRef) {
        super(owner, callback, moved, request, contextRef);
    }
}
