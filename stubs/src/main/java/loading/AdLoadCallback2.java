/* Thin type for an RxJava Single.create internal merged into popup.PolymorphicHolder under these names; no app path reaches it. */
package loading;

import wrappers.AdLoadCallbackWrapper;

/** The observer: told of its emitter first, then of the result or error. */
public interface AdLoadCallback2 {
    void onStart(AdLoadCallbackWrapper wrapper);

    void onResult(Object value);

    void onError(Throwable error);
}
