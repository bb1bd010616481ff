package app.equalizer.event;

/** The result of a permission request, posted on EventBus. */
public final class PermissionEvent {
    public final PermissionType type;
    public final boolean granted;

    public PermissionEvent(PermissionType type, boolean granted) {
        this.type = type;
        this.granted = granted;
    }
}
