package app.event;

import adshow.AdWrapper;
import dialog.DialogMessage;

/** An ad event as a popup listener receives it: the error, the status (1 loaded) and the ad. */
public final class AdEvent {
    public DialogMessage error;
    public int status;
    public AdWrapper ad;
}
