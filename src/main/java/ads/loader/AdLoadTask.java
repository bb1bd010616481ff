/*
 * Retries an ad load as a Runnable. If the weakly held context is gone, it fails the listener. If
 * the network is down, or a config is present and BaseApp.hasLifecycleState() holds, it reposts
 * itself on TaskExecutor after the placement's timeout. Otherwise it clears forceReload, cancels
 * pending work for the payload and starts the load with the application context. Because it
 * reposts the same instance, one task keeps retrying until it either loads or loses its context.
 */
package ads.loader;

import app.boot.BaseApp;

import executor.TaskExecutor;

import netstate.NetworkState;

import placement.AdPlacement;

import android.content.Context;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class AdLoadTask implements Runnable {

    public final BaseAdLoader request;
    /**
     * Receives the same object as payload; run() reads only payload.
     */
    public final Object callbackTarget;
    public final WeakReference contextRef;
    public final AdLoadListener listener;
    public final LoaderSettings params;
    public final Object payload;

    public AdLoadTask(BaseAdLoader owner, LoaderSettings params, AdLoadListener listener, Object payload, WeakReference contextRef) {
        this.request = owner;
        this.callbackTarget = payload;
        this.contextRef = contextRef;
        this.listener = listener;
        this.params = params;
        this.payload = payload;
    }

    @Override
    public final void run() {
        Reference contextRef = this.contextRef;
        Object context = contextRef.get();
        AdLoadListener listener = this.listener;
        if (context == null) {
            // A null listener is allowed, and the task then ends without any report.
            if (listener != null) {
                listener.onFailed(null);
            }
            return;
        }
        BaseApp config = AppHolder.INSTANCE.getConfig();
        LoaderSettings data = this.params;
        BaseAdLoader request = this.request;
        // Paused or offline: try again later
        if (config != null && BaseApp.hasLifecycleState() || !NetworkState.isConnected((Context) contextRef.get())) {
            String tag = request.tag;
            byte[] message = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < message.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                message[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(message, charset);
            // The delay is the loader's per-placement timeout, and the task reposts itself, so no
            // new object is made for each retry.
            TaskExecutor.getInstance().postDelayed(this, request.getTimeout((AdPlacement) data.placement));
        } else {
            String tag = request.tag;
            byte[] message = {};
            byte[] key = {};
            int index = 0;
            int keyIndex = 0;
            while (index < message.length) {
                if (keyIndex >= 8) {
                    keyIndex = 0;
                }
                message[index] ^= key[keyIndex];
                index++;
                keyIndex++;
            }
            Charset charset = StandardCharsets.UTF_8;
            new String(message, charset);
            // The flag is cleared on the shared settings object, so any later use of the same
            // settings sees false.
            data.forceReload = false;
            // Pending work tied to this payload is cancelled before the new load starts.
            request.cancelPending(this.payload);
            request.load(((Context) contextRef.get()).getApplicationContext(), data, listener);
        }
    }
}
