package W6

/** Obfuscated name of the coroutine starter (app.util.CoroutineLauncher). */
typealias CoroutineLauncher = app.util.CoroutineLauncher
