package model;

/** Kinds of list rows; the start's default list holds one PRIMARY row. */
public enum ItemType {
    PRIMARY
}
