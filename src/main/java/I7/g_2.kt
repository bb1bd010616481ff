package I7

/** Obfuscated name of kotlin.coroutines.CoroutineContext.Element in the decompiled code. */
typealias g_2 = kotlin.coroutines.CoroutineContext.Element
