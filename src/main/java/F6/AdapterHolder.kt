package F6

/** Obfuscated name of the shared ad holder (app.ads2.AdapterHolder). */
typealias AdapterHolder = app.ads2.AdapterHolder
