package ads.base;

import java.lang.ref.WeakReference;

import ads.loader.AdLoadListener;
import ads.loader.LoaderOptions;

/** The per-placement load result handler (ads3.AdLoadListener) under the name the load tasks use. */
public final class LoadResultHandler extends ads3.AdLoadListener {
    public LoadResultHandler(AdManagerBase owner, LoaderOptions request, WeakReference contextRef, AdLoadListener callback) {
        super(owner, request, contextRef, callback);
    }
}
