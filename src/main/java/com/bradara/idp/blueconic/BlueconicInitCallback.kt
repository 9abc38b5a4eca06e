package com.bradara.idp.blueconic

import com.blueconic.Callback
import com.blueconic.Error
import com.bradara.idp.utils.IdpLogger
import com.bradara.idp.utils.LogLevel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * Callback implementation for BlueConic SDK initialization.
 *
 * This class handles the callback from the BlueConic SDK initialization process, managing success and error scenarios.
 *
 * The callback resumes a suspended coroutine with either success or failure based on the initialization result.
 *
 * @param host The Blueconic Host URL
 * @param continuation The continuation to resume with the initialization result
 */
class BlueconicInitCallback(
    private val host: String,
    private val continuation: CancellableContinuation<Unit>
) : Callback {

    override fun onError(error: Error) {
        IdpLogger.log(
            IdpLogger.Category.GENERAL,
            "BlueConic SDK failed to initialize",
            Exception(error.toString()),
            LogLevel.WARN,
            tag = "BlueConic_Service"
        )
        // Only the error's text is kept; the original Error object is not passed on. The
        // continuation may be resumed only once, so the SDK must not call both callbacks.
        continuation.resumeWithException(Exception(error.toString()))
    }

    override fun onSuccess() {
        IdpLogger.log(
            IdpLogger.Category.GENERAL,
            "BlueConic SDK initialized with host: $host",
            level = LogLevel.INFO,
            tag = "BlueConic_Service"
        )
        // Wakes the coroutine that is waiting for initialization to finish.
        continuation.resume(Unit)
    }
}
