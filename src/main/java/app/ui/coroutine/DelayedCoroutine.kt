/*
 * Suspends for 6000 ms, six seconds, without blocking the thread.
 */
package app.ui.coroutine

import kotlinx.coroutines.delay

suspend fun delayedCoroutine() {
    delay(6000)
}
