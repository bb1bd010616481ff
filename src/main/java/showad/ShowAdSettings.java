package showad;

import ads.loader.BaseConfig;
import app.boot.AppSupport;
import strings.StringProvider;

/** The ad shown on a screen change: its placement, whether it shows by itself, and the activities it skips. */
public final class ShowAdSettings extends BaseConfig {
    public boolean autoShow = true;
    public boolean enabled;
    public StringProvider stringProvider;
    public AppSupport support;
}
