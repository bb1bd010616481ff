package app.serial;

/** A serializer registered for a type (kotlinx.serialization's KSerializer). */
public interface ValueSerializer {
}
