package j2;

import android.content.Context;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public class b_2 {
    public boolean g;
    public final List f = new ArrayList();
    public File e;
    public File d;
    public a2.a_2 b_4;
    public b_2(Context context, a2.a_2 model) {
        this.b_4 = model;
    }
    public void a(a2.a_2 model, int status) {
    }
}
