package app.holder;

/** Holds the context an InstanceProvider builds with. */
public final class ContextHolder {
    public Object context;

    public ContextHolder(Object context) {
        this.context = context;
    }
}
