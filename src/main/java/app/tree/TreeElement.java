package app.tree;

/** A node of a parsed JSON tree (kotlinx.serialization's JsonElement). */
public abstract class TreeElement {
}
