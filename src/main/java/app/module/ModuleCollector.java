/*
 * Interface a serializers module feeds its entries to, one call per contextual, provider,
 * polymorphic subclass, default or fallback entry; the Handler variants yield serializers on
 * demand instead of fixed ones.
 */
package app.module;

import app.function.Handler;
import app.reflect.TypeRef;
import app.serial.ValueSerializer;

/** Receives a serializers module's entries (kotlinx.serialization's SerializersModuleCollector). */
public interface ModuleCollector {
    void registerContextual(TypeRef kClass, ValueSerializer serializer);

    void registerContextualProvider(TypeRef kClass, Handler handler);

    void registerPolymorphic(TypeRef baseClass, TypeRef actualClass, ValueSerializer serializer);

    void registerPolymorphicDefault(TypeRef kClass, Handler handler);

    void registerPolymorphicFallback(TypeRef kClass, Handler handler);
}
