/* Thin type for an RxJava Single.create internal merged into popup.PolymorphicHolder under these names; no app path reaches it. */
package loading;

import wrappers.AdLoadCallbackWrapper;

/** The source: emits into the wrapper. */
public interface AdLoader2 {
    void load(AdLoadCallbackWrapper wrapper) throws Throwable;
}
