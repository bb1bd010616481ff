package params;

import java.util.HashMap;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class ParamsLoader {
    public static void load(ParamsLoader loader, HashMap params) {
    }
}
