package a2;

/** Compile-only mirror of a Glide, Gson, Pangle or XXPermissions internal that AppSupport's library cases name; no app path reaches it. */
public class a_2 {
    public int zin;
    public long vm;
    public long th;
    public long qbp;
    public String bly() {
        return "";
    }
    public int lh() {
        return 0;
    }
    public boolean fkw() {
        return false;
    }
    public int vt() {
        return 0;
    }
    public int yu() {
        return 0;
    }
    public String pno() {
        return "";
    }
}
