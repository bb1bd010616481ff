package X1;

import com.bytedance.sdk.component.vt.ouw.cf;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public class a_2 {
    public static a_2 a() {
        return null;
    }
    public cf.ouw vt() {
        return new cf.ouw((byte) 0);
    }
}
