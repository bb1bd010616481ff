package serializers;

import reflection.ModelClass;
import serialization.Serializer;

/** Compile-only mirror of a kotlinx.serialization internal that AppUtils' library members name (nothing in the app calls them). */
public class ListSerializer {
    public ListSerializer(ModelClass modelClass, Serializer element) {
    }
}
