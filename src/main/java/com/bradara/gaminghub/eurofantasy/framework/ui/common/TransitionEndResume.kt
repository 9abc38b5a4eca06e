/*
 * Zero-argument action that resumes a suspended coroutine with the value true when invoked.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.common

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal class TransitionEndResume(private val continuation: CancellableContinuation<Boolean>) :
    Function0<Unit> {
    override fun invoke() {
        continuation.resume(true)
    }
}
