/*
 * Thin static wrappers for float clamping, blank-string checks, reflective view-binding inflation
 * and hiding a binding's root. inflateBinding reads the binding type from the generic superclass
 * of the owner or of one of its ancestors, and it throws when none of them declares one.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.ranges.RangesKt;

/** Small checks the tree calls under one name; each hands on to the Kotlin standard library. */
public final class StringChecks {
    private StringChecks() {
    }

    public static float coerceAtLeast(float value, float minimum) {
        return RangesKt.coerceAtLeast(value, minimum);
    }

    public static float coerceAtMost(float value, float maximum) {
        return RangesKt.coerceAtMost(value, maximum);
    }

    /**
     * Inflates the view binding named by owner's class among its superclass's type arguments,
     * through that binding's static inflate(LayoutInflater, ViewGroup, boolean).
     */
    public static ViewBinding inflateBinding(Object owner, LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // The walk climbs from the owner's own class, so a subclass of a parameterized base still
        // finds its binding through that base.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            // A plain or raw superclass has no type arguments to inspect, so the walk moves one
            // level up.
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                // The first type argument that is a ViewBinding class wins, even if several are
                // declared.
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    Class<?> binding = (Class<?>) argument;
                    try {
                        try {
                            return (ViewBinding) binding
                                    .getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                                    .invoke(null, inflater, parent, attach);
                        } catch (NoSuchMethodException e) {
                            // Some bindings have only the one-argument inflate; with it, parent
                            // and attach are ignored.
                            return (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                        }
                    } catch (ReflectiveOperationException e) {
                        // A failed lookup or a failed inflate call surfaces as an unchecked error
                        // that names the binding type.
                        throw new IllegalStateException("cannot inflate " + argument, e);
                    }
                }
            }
        }
        // Reached only when no class in the chain has a ViewBinding type argument.
        throw new IllegalStateException(owner.getClass() + " names no view binding");
    }

    public static boolean hasText(String value) {
        // Null, "" and whitespace-only strings such as "  " all give false.
        return value != null && !kotlin.text.StringsKt.isBlank(value);
    }

    public static boolean isValid(String value) {
        // Same answer as hasText for every input.
        return hasText(value);
    }

    /** Hides a binding's whole view (GONE). */
    public static void hideRoot(ViewBinding binding) {
        binding.getRoot().setVisibility(android.view.View.GONE);
    }
}
