package e8

import kotlinx.coroutines.Job

/** Obfuscated name of a job's link to its parent (kotlinx.coroutines.ChildHandle): parent is that job. */
class k(@JvmField val parent: Job?)
