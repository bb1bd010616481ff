/*
 * Reacts to a load-result status by re-running an ad load for the owning loader, but only while
 * AppHolder reports ready and the weakly held context is still alive. A status of 0 is the only
 * one that acts. If BaseApp.hasLifecycleState() is true, the request goes to owner.register.
 * Otherwise the remote config may be fetched, and the loader releases the payload and placement
 * before loading again with the application context.
 */
package ads.loader;

import app.boot.BaseApp;
import app.boot.RemoteConfigLoader;

import callback.LoadResultCallback;

import util.ArrayUtils;

import placement.AdPlacement;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class AdLoadCallback2 implements LoadResultCallback {

    public final BaseAdLoader owner;
    public final WeakReference contextRef;
    public final LoaderSettings params;
    public final Object payload;
    public final AdLoadListener listener;

    public AdLoadCallback2(BaseAdLoader owner, LoaderSettings params, AdLoadListener listener, Object payload, WeakReference contextRef) {
        this.owner = owner;
        this.contextRef = contextRef;
        this.params = params;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final void onResult(int status) {
        BaseAdLoader owner = this.owner;
        String tag = owner.tag;
        ArrayUtils.decode(new byte[]{}, new byte[]{});
        AppHolder holder = AppHolder.INSTANCE;
        if (!holder.isReady()) {
            return;
        }
        // The context is held weakly, so once it is cleared the callback ends quietly and nothing
        // reports failure to the listener.
        Reference contextRef = this.contextRef;
        if (contextRef.get() == null) {
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            return;
        }
        if (status == 0) {
            boolean paused = BaseApp.hasLifecycleState();
            Object payload = this.payload;
            LoaderSettings data = this.params;
            AdLoadListener listener = this.listener;
            if (paused) {
                owner.register(data, listener, (Context) contextRef.get(), payload);
                return;
            }
            ArrayUtils.decode(new byte[]{}, new byte[]{});
            // getClass() on the config throws NullPointerException if it is null, so a missing
            // config stops the reload before any fetch.
            holder.getConfig().getClass();
            // Only init state 2 triggers a fetch; any other state leaves the config as it is.
            if (RemoteConfigLoader.initState == 2) {
                RemoteConfigLoader.fetchRemoteConfig();
            }
            // The lifecycle state is checked again because the fetch runs between the two checks.
            // The payload receiver and placement are released before load, so the new load starts
            // only after that cleanup.
            if (holder.getConfig() != null && !BaseApp.hasLifecycleState()) {
                owner.unregisterReceiver2(payload);
                owner.onRelease((AdPlacement) data.placement);
                owner.load(((Context) contextRef.get()).getApplicationContext(), data, listener);
            }
        }
    }
}
