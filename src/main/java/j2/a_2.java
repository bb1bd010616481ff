package j2;

import java.util.concurrent.ConcurrentHashMap;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public class a_2 {
    public static final ConcurrentHashMap a = new ConcurrentHashMap();
    public static void a(a2.a_2 model) {
    }
}
