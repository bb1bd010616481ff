package analytics;

/** Compile-only mirror of a Firebase Analytics internal that ActivityTracker's copy of the messaging analytics names (kind 0; the app registers only kind 1). */
public interface AnalyticsProvider {
}
