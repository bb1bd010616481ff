package app.update;

import java.util.ArrayList;

/** The update prompt's remote settings as parsed from the config JSON (TaskDispatchRunnable kind 5). */
public final class RemoteConfigState {
    public Boolean enabled = Boolean.FALSE;
    public Boolean forceUpdate = Boolean.FALSE;
    public Boolean cancelable = Boolean.TRUE;
    public Integer minVersionCode = -1;
    public Boolean showOnLaunch = Boolean.FALSE;
    public String title;
    public int latestVersionCode;
    public String packageName;
    public String message;
    public String positiveText;
    public String downloadUrl;
    public String negativeText;
    public String iconUrl;
    /** The dialog's texts per language. */
    public ArrayList items = new ArrayList();
    /** Version codes the prompt targets; the parser sets none, so minVersionCode decides. */
    public String versionList;
    /** Whether the texts come Base64-encoded; the parser sets none. */
    public boolean encoded;
    /** Whether the prompt may show again, up to limit times; the parser sets neither. */
    public Boolean dialogEnabled = Boolean.FALSE;
    public int limit = -1;
}
