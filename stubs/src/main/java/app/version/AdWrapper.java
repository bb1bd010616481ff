package app.version;

/**
 * INTERIM stand-in for src/main/java/app/version/AdWrapper.java (still in build/excluded.txt; the ads
 * helper brings it in): only the field popup.PolymorphicHolder's copying constructor reads. Delete
 * this file when the real one compiles.
 */
public final class AdWrapper {
    public Object value;
}
