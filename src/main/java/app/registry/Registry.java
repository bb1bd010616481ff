/*
 * Collects serializer entries in four maps keyed by type. Each add or put keeps an existing entry
 * unless allowOverwrite is true, so by default the first registration wins.
 */
package app.registry;

import java.util.HashMap;

import app.function.Handler;
import app.reflect.TypeRef;
import app.serial.ValueSerializer;

/** The serializers module builder: contextual and polymorphic entries by type (kotlinx.serialization's SerializersModuleBuilder). */
public final class Registry {
    public final HashMap<TypeRef, Object> contextual = new HashMap<>();
    /**
     * Maps a base type to its subclasses' serializers; the inner map is created when the first
     * subclass is added for that base.
     */
    public final HashMap<TypeRef, HashMap<TypeRef, ValueSerializer>> polymorphic = new HashMap<>();
    public final HashMap<TypeRef, Handler> polymorphicDefaults = new HashMap<>();
    public final HashMap<TypeRef, Handler> polymorphicFallbacks = new HashMap<>();

    public void addContextual(TypeRef kClass, Object provider, boolean allowOverwrite) {
        // E.g. adding X twice with allowOverwrite false keeps the first provider; with true, the
        // second replaces it.
        if (allowOverwrite || !contextual.containsKey(kClass)) contextual.put(kClass, provider);
    }

    public void addPolymorphic(TypeRef baseClass, TypeRef actualClass, ValueSerializer serializer, boolean allowOverwrite) {
        HashMap<TypeRef, ValueSerializer> entries = polymorphic.get(baseClass);
        if (entries == null) polymorphic.put(baseClass, entries = new HashMap<>());
        if (allowOverwrite || !entries.containsKey(actualClass)) entries.put(actualClass, serializer);
    }

    public void putPolymorphicDefault(TypeRef baseClass, Handler handler, boolean allowOverwrite) {
        if (allowOverwrite || !polymorphicDefaults.containsKey(baseClass)) polymorphicDefaults.put(baseClass, handler);
    }

    public void putPolymorphicFallback(TypeRef baseClass, Handler handler, boolean allowOverwrite) {
        if (allowOverwrite || !polymorphicFallbacks.containsKey(baseClass)) polymorphicFallbacks.put(baseClass, handler);
    }
}
