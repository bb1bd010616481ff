package threading;

/** Compile-only mirror of a library internal that a merged class's library case names; no app path reaches it. */
public class ResultFuture {
    public void set(Object value) {
    }
    public void setException(Throwable error) {
    }
}
