package e8

import kotlinx.coroutines.Job

/** Obfuscated name of kotlinx.coroutines.JobSupport: b_4.get(job) reads the job's parent handle. */
object g0 {
    @JvmField
    val b_4 = ParentHandle()

    class ParentHandle {
        fun get(job: Any?): Any? = (job as? Job)?.let { k(it.parent) }
    }
}
