package T6

/** Obfuscated name of an installed music player (model.MusicApp). */
typealias MusicAppInfo = model.MusicApp
