package app.configupdates;

/** Compile-only mirror of a Firebase Remote Config internal that RemoteConfigCache (its copy of the config getter) names; the app reads remote config through RemoteConfigLoader. */
public interface ConfigUpdateListener {
}
