package serializers;

import serialization.Serializer;

/** Compile-only mirror of a kotlinx.serialization internal that AppUtils' library members name (nothing in the app calls them). */
public class ArraySerializer {
    public ArraySerializer(ArrayKinds kinds, Serializer element, int kind) {
    }
}
