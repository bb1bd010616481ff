package components;

import java.util.ArrayList;
import java.util.List;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class ResultHolder {
    public List result;
    public final List pending = new ArrayList();
}
