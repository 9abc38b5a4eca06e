/*
 * Runnable that resumes a suspended coroutine with Unit when run, waking the caller that posted
 * it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class PostResumeRunnable(private val continuation: CancellableContinuation<Unit>) :
    Runnable {
    override fun run() {
        continuation.resume(Unit)
    }
}
