/* Stand-in for a Play Billing internal (com.android.billingclient is not served here) that popup.PolymorphicHolder's merged billing role names; no app path reaches it. */
package deferred;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;

/** Stand-in: a result a suspended billing query waits for; hands on to kotlinx's CompletableDeferred. */
public final class CompletableDeferredTask {
    public final CompletableDeferred<Object> deferred = CompletableDeferredKt.CompletableDeferred(null);

    public boolean complete(Object value) {
        return deferred.complete(value);
    }
}
