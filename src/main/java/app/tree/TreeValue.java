package app.tree;

/** A JSON tree node put under a key. */
public abstract class TreeValue extends TreeElement {
}
