/* Thin type for an RxJava Single.create internal merged into popup.PolymorphicHolder under these names; no app path reaches it. */
package wrappers;

import loading.AdLoadCallback2;

/** The emitter: hands one result or error to the observer, once. */
public final class AdLoadCallbackWrapper {
    public final AdLoadCallback2 observer;
    private boolean done;

    public AdLoadCallbackWrapper(AdLoadCallback2 observer) {
        this.observer = observer;
    }

    public void onSuccess(Object value) {
        if (done) return;
        done = true;
        observer.onResult(value);
    }

    public void onError(Throwable error) {
        if (done) return;
        done = true;
        observer.onError(error);
    }
}
