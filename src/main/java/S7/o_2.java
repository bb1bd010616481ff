package S7;

/**
 * Obfuscated name of one of kotlin.jvm.internal.Ref's cells in the decompiled code (a local
 * variable a suspended function shares with its continuation): a mirror holding the element, as
 * Ref's final classes cannot be extended.
 */
public final class o_2 {
    public Object element;
}
