package ads.loader;

import remote.TextConverter;
import config.AdConfig;
import app.util.StringChecks;


/**
 * Decides from a remote config flag whether the feature is allowed and keeps the last answer.
 */
public abstract class ResponseFilter {

    public boolean allowed = true;

    public final boolean checkAllowed(AdConfig settings) {
        if (settings != null) {
            final String key = settings.configKey;
            if (StringChecks.isValid(key)) {
                allowed = TextConverter.getInstance().getBoolean(key);
            }
        }
        return allowed;
    }
}
