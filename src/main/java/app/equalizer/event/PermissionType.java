/*
 * The two permissions that a PermissionEvent reports on.
 */
package app.equalizer.event;

public enum PermissionType {
    OverOtherApp,
    RecordAudio
}
