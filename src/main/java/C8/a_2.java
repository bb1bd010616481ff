package C8;

import com.bytedance.sdk.component.vt.ouw.jg;
import java.io.IOException;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public class a_2 implements com.bytedance.sdk.component.vt.ouw.lh {
    public a_2(j2.b_2 preloader, long offset) {
    }
    @Override
    public void ouw(IOException exception) {
    }
    @Override
    public void ouw(jg response) {
    }
}
