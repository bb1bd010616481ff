/*
 * Works through AdManager's pendingQueue one request at a time. Each load result, success or
 * failure, takes the next LoadRequest from the front and passes it with the same onDone to
 * loadThen. onDone runs here only when a result arrives and the queue is already empty. The extra
 * method names route other callback names into the same two paths.
 */
package ads3;

import ads.loader.AdBase;
import ads.loader.AdLoadListener;

import dialog.DialogMessage;
import layout.AdLayoutConfig;
import app.bridge.LoadRequest;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Holds the manager whose queue it works through and the final action, both fixed at construction.
 */
public final class QueueDrainCallback implements AdLoadListener {
    public final Runnable onDone;
    public final AdManager owner;

    public QueueDrainCallback(AdManager owner, Runnable onDone) {
        this.owner = owner;
        this.onDone = onDone;
    }

    @Override
    public final void onLoaded(AdBase adObject) {
        AdManager manager = owner;
        String unused = manager.logTag;
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // Checking for an empty queue before remove(0) keeps that call from failing on an empty
        // list. onDone goes to loadThen instead of running now.
        if (manager.pendingQueue.isEmpty()) {
            onDone.run();
        } else {
            manager.loadThen((LoadRequest) manager.pendingQueue.remove(0), onDone);
        }
    }

    @Override
    public final void onFailed(DialogMessage dialogMessage) {
        AdManager manager = owner;
        String unused = manager.logTag;
        byte[] data = {};
        byte[] key = {};
        int length = data.length;
        int keyLength = key.length;
        int i = 0;
        int j = 0;
        while (i < length) {
            if (j >= keyLength) {
                j = 0;
            }
            data[i] ^= key[j];
            i++;
            j++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // Handles a failure exactly like a success, so one failed load does not stop the remaining
        // queued requests.
        if (manager.pendingQueue.isEmpty()) {
            onDone.run();
        } else {
            manager.loadThen((LoadRequest) manager.pendingQueue.remove(0), onDone);
        }
    }

    @Override
    public final AdLayoutConfig getLayoutConfig() {
        // Throws on every call instead of returning a layout.
        throw new NullPointerException();
    }

    /** onLoaded and onFailed under the names the banner preload uses. */
    public final void onComplete(AdBase adObject) {
        onLoaded(adObject);
    }

    public final void complete(AdBase adObject) {
        onLoaded(adObject);
    }

    public final void onError(DialogMessage dialogMessage) {
        onFailed(dialogMessage);
    }

    public final void fail(DialogMessage dialogMessage) {
        onFailed(dialogMessage);
    }

    public final void finish(DialogMessage dialogMessage) {
        onFailed(dialogMessage);
    }
}
