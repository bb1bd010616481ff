package A;

import java.util.ArrayList;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public class a_2 {
    public static void a(ArrayList denied, boolean never, Q4.h_2 callback) {
    }
}
