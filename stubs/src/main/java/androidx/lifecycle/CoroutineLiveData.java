package androidx.lifecycle;

/**
 * Compile-only stand-in for lifecycle-livedata-ktx's CoroutineLiveData (not on this build's class
 * path), for ThunkDispatcher's copy of its lambda; no app path reaches it.
 */
public class CoroutineLiveData<T> {
    public static Object a(CoroutineLiveData<?> liveData) {
        return null;
    }
}
