package app.holder;

/** What the update bridge holds: the hooks instance and the key of the update config to show. */
public final class TargetHolder {
    public Object instance;
    public Object value;

    public TargetHolder(Object instance, Object value) {
        this.instance = instance;
        this.value = value;
    }
}
