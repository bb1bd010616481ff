package app.reflect;

/** A class reference as the serialization registry keys it (kotlin's KClass). */
public interface TypeRef {
}
