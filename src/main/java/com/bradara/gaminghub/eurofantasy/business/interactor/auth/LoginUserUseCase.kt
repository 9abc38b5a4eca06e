package com.bradara.gaminghub.eurofantasy.business.interactor.auth

import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.repository.AuthRepository
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.auth.AuthRequest
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Signs the hub's user in to the game. The session's cookies carry the game's user, which the
 * network layer keeps; a successful sign-in answers with that user.
 */
class LoginUserUseCase @Inject constructor(
    private val authRepository: AuthRepository,
    private val preferenceManager: PreferenceManager
) {
    suspend operator fun invoke(request: AuthRequest): UseCaseResult =
        when (val response = authRepository.login(request).firstOrNullNonLoading()) {
            is Resource.Success -> UseCaseResult.Success(preferenceManager.user.first())
            else -> UseCaseResult.Failure(response?.error ?: Throwable("Auth: Something went wrong!"))
        }

    sealed class UseCaseResult {
        data class Success(val user: User?) : UseCaseResult()
        data class Failure(val message: Throwable?) : UseCaseResult()
    }
}
