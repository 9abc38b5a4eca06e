package com.bradara.idp.auth

import com.bradara.idp.exception.IdpException
import com.bradara.idp.utils.IdpLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import org.forgerock.android.auth.FRListener

/**
 * Resumes a suspended sign-in call with the auth SDK's answer: its result, or an [IdpException]
 * carrying [errorMessage] and the SDK's error.
 */
class IdpFRListener<T>(
    private val continuation: Continuation<Result<T>>,
    private val errorMessage: String
) : FRListener<T> {

    override fun onSuccess(result: T) {
        continuation.resume(Result.success(result))
    }

    override fun onException(e: Exception) {
        IdpLogger.e(IdpLogger.Category.AUTHENTICATION, "$errorMessage: ${e.message}", e)
        continuation.resume(Result.failure(IdpException(errorMessage, "Authentication", e)))
    }
}
