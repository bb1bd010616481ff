package j8

import kotlinx.coroutines.Job

/** Obfuscated name of kotlinx.coroutines' scope coroutine (the job of coroutineScope and its kin). */
interface r : Job
