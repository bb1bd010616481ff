/*
 * Holds a 128-bit identifier as two longs, with value equality, unsigned ordering and the
 * 36-character hyphenated hex text form. compareTo orders by the most significant half first and
 * the least significant half second. equals and hashCode depend on both halves.
 */
package uuid;

import kotlin.jvm.internal.Intrinsics;

import hex.HexWriter;

import text.TextCharsets;

import java.io.Serializable;

public final class Uuid implements Comparable, Serializable {

    public final long leastSignificantBits;
    public final long mostSignificantBits;

    public static final Uuid NIL = new Uuid(0L, 0L);

    public Uuid(long mostSignificantBits, long leastSignificantBits) {
        this.mostSignificantBits = mostSignificantBits;
        this.leastSignificantBits = leastSignificantBits;
    }

    @Override
    public final int compareTo(Object o) {
        Uuid other = (Uuid) o;
        Intrinsics.checkNotNullParameter(other, "other");
        // Flipping the sign bit makes a signed compare act as an unsigned one; for example, -1
        // (all bits set) becomes 0x7FFF... and 1 becomes 0x8000...01, so -1 ranks above 1.
        long most = mostSignificantBits;
        long otherMost = other.mostSignificantBits;
        // unsigned comparison: flip the sign bit before comparing
        return most != otherMost ? Long.compare(most ^ 0x8000000000000000L, otherMost ^ 0x8000000000000000L)
                : Long.compare(leastSignificantBits ^ 0x8000000000000000L, other.leastSignificantBits ^ 0x8000000000000000L);
    }

    @Override
    public final boolean equals(Object o) {
        boolean equal = true;
        if (this == o) {
            return true;
        }
        if (!(o instanceof Uuid)) {
            return false;
        }
        Uuid other = (Uuid) o;
        long otherMost = other.mostSignificantBits;
        // Returns false if either half differs.
        return mostSignificantBits != otherMost || leastSignificantBits != other.leastSignificantBits ? false : equal;
    }

    @Override
    public final int hashCode() {
        long bits = mostSignificantBits ^ leastSignificantBits;
        // Folds the 64-bit XOR of both halves to 32 bits by XORing its high half into its low
        // half.
        return (int) (bits ^ bits >>> 32);
    }

    @Override
    public final String toString() {
        // hexadecimal digits in groups separated by '-' (45)
        byte[] bytes = new byte[36];
        // Dashes at indexes 8, 13, 18 and 23 split the 36 bytes into groups of 8, 4, 4, 4 and 12
        // hex digits; the first three groups come from mostSignificantBits and the last two from
        // leastSignificantBits.
        HexWriter.writeHex(mostSignificantBits, bytes, 0, 0, 4);
        bytes[8] = 45;
        HexWriter.writeHex(mostSignificantBits, bytes, 9, 4, 6);
        bytes[13] = 45;
        HexWriter.writeHex(mostSignificantBits, bytes, 14, 6, 8);
        bytes[18] = 45;
        HexWriter.writeHex(leastSignificantBits, bytes, 19, 0, 2);
        bytes[23] = 45;
        HexWriter.writeHex(leastSignificantBits, bytes, 24, 2, 8);
        return new String(bytes, TextCharsets.DEFAULT_CHARSET);
    }
}
