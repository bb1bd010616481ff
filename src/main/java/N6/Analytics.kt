package N6

/** Obfuscated name of the app's analytics wrapper (analytics.Analytics). */
typealias Analytics = analytics.Analytics
