/*
 * Builds one line of library name/version pairs. The built-in set is formatted once in the
 * constructor, and describe appends whatever the HashSet-backed cache holds at call time.
 */
package app.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo {

    public final String versionsText;
    public final AdWrapper cache;

    public LibraryVersionInfo(Set builtInLibraries, AdWrapper libraryCache) {
        this.versionsText = formatLibraries(builtInLibraries);
        this.cache = libraryCache;
    }

    /**
     * Example: libraries core 1.0 and ui 2.1 give "core/1.0 ui/2.1", and an empty set gives an
     * empty string; order follows the set's iterator.
     */
    public static String formatLibraries(Set libraries) {
        StringBuilder builder = new StringBuilder();
        Iterator iterator = libraries.iterator();
        while (iterator.hasNext()) {
            LibraryVersion lib = (LibraryVersion) iterator.next();
            builder.append(lib.libraryName);
            builder.append('/');
            builder.append(lib.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    public final String describe() {
        AdWrapper cache = this.cache;
        Set<LibraryVersion> cachedVersions;
        // The cache is read under its lock to test emptiness, but getSnapshot takes the lock again
        // later, so the set can change between the two reads.
        synchronized ((HashSet) cache.value) {
            cachedVersions = Collections.unmodifiableSet((HashSet) cache.value);
        }
        boolean isEmpty = cachedVersions.isEmpty();
        String text = this.versionsText;
        if (!isEmpty) {
            // The cache's entries follow the built-in ones after a single space.
            return text + " " + formatLibraries(cache.getSnapshot());
        }
        return text;
    }
}
