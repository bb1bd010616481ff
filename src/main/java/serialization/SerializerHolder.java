/*
 * Returns the single shared SerializerObject.INSTANCE; the public constructor takes a
 * ConstructorMarker and delegates to the private no-argument one.
 */
package serialization;

import runtime.ConstructorMarker;

import serial.Serializer;

public final class SerializerHolder {
    public SerializerHolder(ConstructorMarker marker) {
        this();
    }

    public final Serializer serializer() {
        return SerializerObject.INSTANCE;
    }

    private SerializerHolder() {
    }
}
