package i8

import kotlin.coroutines.CoroutineContext

/** Obfuscated name of kotlinx.coroutines' flow collector (SafeCollector): m is the context it collects in. */
class l_2(@JvmField val m: CoroutineContext)
