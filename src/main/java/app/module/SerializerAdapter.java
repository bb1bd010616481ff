package app.module;

import app.serial.ValueSerializer;

/** A contextual entry with one fixed serializer. */
public final class SerializerAdapter {
    public final ValueSerializer serializer;

    public SerializerAdapter(ValueSerializer serializer) {
        this.serializer = serializer;
    }
}
