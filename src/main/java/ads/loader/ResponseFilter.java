package ads.loader;

import app.boot.BootConstants;
import app.config.TextConverter;
import app.remoteconfig.ConfigSource;
import app.remoteconfig.RemoteConfigCache;
import app.settings.AppSettings;
import app.text.StringChecks;

import java.util.regex.Pattern;

/**
 * Decides from a remote config flag whether the feature is allowed and keeps the last answer.
 */
public abstract class ResponseFilter {

    public boolean allowed = true;

    public final boolean checkAllowed(AppSettings settings) {
        if (settings != null) {
            final String key = settings.key;
            if (StringChecks.isValid(key)) {
                String bootName = BootConstants.NAME;
                RemoteConfigCache remoteCache = TextConverter.get().remoteCache;
                ConfigSource source = remoteCache.activeSource;
                String active = RemoteConfigCache.getString(source, key);
                Pattern falsePattern = RemoteConfigCache.FALSE_PATTERN;
                Pattern truePattern = RemoteConfigCache.TRUE_PATTERN;
                boolean enabled = true;
                check:
                {
                    // the active value wins when it reads as a boolean
                    if (active != null) {
                        if (truePattern.matcher(active).matches()) {
                            remoteCache.notifyListeners(key, RemoteConfigCache.getValues(source));
                            break check;
                        }
                        if (falsePattern.matcher(active).matches()) {
                            remoteCache.notifyListeners(key, RemoteConfigCache.getValues(source));
                            enabled = false;
                            break check;
                        }
                    }
                    String fallback = RemoteConfigCache.getString(remoteCache.defaultSource, key);
                    if (fallback != null) {
                        if (!truePattern.matcher(fallback).matches()) {
                            falsePattern.matcher(fallback).matches();
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                }
                allowed = enabled;
            }
        }
        return allowed;
    }

}
