package serializers;

import serialization.Serializer;

/** Compile-only mirror of a kotlinx.serialization internal that AppUtils' library members name (nothing in the app calls them). */
public class NullableSerializer implements serialization.Serializer {
    public final Serializer serializer;
    public NullableSerializer(Serializer serializer) {
        this.serializer = serializer;
    }
    @Override
    public Descriptor getDescriptor() {
        return () -> true;
    }
}
