package app.provider;

/** Hands out an instance on demand (a lazy provider). */
public interface InstanceProvider {
    Object get();
}
