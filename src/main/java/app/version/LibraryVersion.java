package app.version;

import text.StringBuilderUtils;

/**
 * Pairs a library name with its version, and bases equality, hashing and text on both fields.
 */
public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is null-checked here; equals, hashCode and toString read libraryName
        // directly.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion next = (LibraryVersion) o;
        if (libraryName.equals(next.libraryName) && version.equals(next.version)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Mixes both hashes with the constant 1000003, so equal objects, which match on both
        // fields, always hash alike.
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    public final String toString() {
        // Example output: LibraryVersion{libraryName=core, version=1.2}.
        return StringBuilderUtils.concat(new StringBuilder("LibraryVersion{libraryName=").append(libraryName).append(", version="), version, "}");
    }
}
