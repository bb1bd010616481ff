package compat;

import android.graphics.Typeface;
import android.location.Location;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;
import androidx.activity.FullyDrawnReporter;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.ViewTransition;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Consumer;
import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;
import androidx.lifecycle.DispatchQueue;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The androidx lambda bodies that the merged runnables (TaskRunnable, TypedRunnable) call by their
 * obfuscated static names. Where the library makes the body public it is handed on; the others
 * touch library internals and are compile-only (no app path posts those kinds).
 */
public final class AndroidxCalls {
    private AndroidxCalls() {
    }

    public static void a(ResourcesCompat.FontCallback callback, Typeface typeface) {
        callback.onFontRetrieved(typeface);
    }

    public static void a(Consumer consumer, Location location) {
        consumer.accept(location);
    }

    public static void b(String fragmentName, Violation violation) {
        throw violation;
    }

    public static void a(FragmentStrictMode.Policy policy, Violation violation) {
    }

    public static void a(ViewTransition transition, View[] views) {
    }

    public static void a(DispatchQueue queue, Runnable runnable) {
    }

    public static void a(Carousel carousel) {
    }

    public static void a(ProcessLifecycleOwner owner) {
    }

    public static void a(ComponentActivity activity) {
    }

    public static void a(ComponentDialog dialog) {
    }

    public static void a(FullyDrawnReporter reporter) {
    }

    /** The saved-state handles view model of an owner (ThunkDispatcher 3): lifecycle-internal, compile-only. */
    public static Object a(androidx.lifecycle.ViewModelStoreOwner owner) {
        return null;
    }

    /** Transformations.map's lambda (LambdaDispatcher 0): the mapped value goes to the result. */
    public static Object a(Function1 mapper, Object scope, MediatorLiveData result, Object value) {
        result.setValue(mapper.invoke(value));
        return Unit.INSTANCE;
    }
}
