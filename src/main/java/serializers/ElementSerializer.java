package serializers;

import serialization.Serializer;

/** Compile-only mirror of a kotlinx.serialization internal that AppUtils' library members name (nothing in the app calls them). */
public class ElementSerializer {
    public ElementSerializer(Serializer element, int kind) {
    }
}
