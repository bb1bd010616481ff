package app.util

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Starts the code's coroutine bodies (SuspendLambda classes and blocks) through kotlinx.coroutines. */
object CoroutineLauncher {
    /** Launches body in scope. */
    @JvmStatic
    fun launch(scope: CoroutineScope, body: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        scope.launch { runBody(body) }

    /** Runs body to its end in the calling coroutine. */
    suspend fun execute(body: Function2<CoroutineScope, Continuation<Unit>, Any?>) {
        coroutineScope { runBody(body) }
    }

    /** Runs block on the IO dispatcher and returns its result. */
    suspend fun runForResult(block: suspend CoroutineScope.() -> Any?): Any? =
        withContext(Dispatchers.IO, block)

    /** Runs block on the IO dispatcher. */
    suspend fun runSuspend(block: suspend CoroutineScope.() -> Unit) {
        withContext(Dispatchers.IO, block)
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun CoroutineScope.runBody(body: Function2<CoroutineScope, Continuation<Unit>, Any?>): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation ->
            body.invoke(this, continuation as Continuation<Unit>)
        }
}
