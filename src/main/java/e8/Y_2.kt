package e8

/** Obfuscated name of kotlinx.coroutines.Job in the decompiled code. */
typealias Y_2 = kotlinx.coroutines.Job
