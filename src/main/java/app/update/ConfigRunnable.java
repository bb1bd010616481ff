/*
 * Runnable that reports a configuration fetch to a callback, either delivering the store's current
 * config or clearing it and reporting it unavailable.
 */
package app.update;

import app.callback.ResultCallback;

public final class ConfigRunnable implements Runnable {
    public final int mode;
    public final UpdateConfigStore store;
    public final ResultCallback callback;

    public ConfigRunnable(UpdateConfigStore configStore, ResultCallback callback, int mode) {
        this.mode = mode;
        this.store = configStore;
        this.callback = callback;
    }

    public final void run() {
        switch (this.mode) {
            case 0:
                if (this.callback != null) {
                    this.callback.onConfigLoaded(this.store.config);
                }
                break;
            default:
                // Clearing first means that once failure is reported, anyone reading the store
                // finds no config.
                this.store.config = null;
                if (this.callback != null) {
                    this.callback.onConfigUnavailable();
                }

        }

    }
}
