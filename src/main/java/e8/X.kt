package e8

import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

/** Obfuscated name of the Job key in the decompiled code: a is Job.Key. */
object X {
    @JvmField
    val a: CoroutineContext.Key<Job> = Job
}
