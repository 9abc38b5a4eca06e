/*
 * Loads one user's details for a game and turns them into a UI model. execute moves to the IO
 * dispatcher, reads the user id from the session cache and asks the repository for the details. It
 * then maps the Resource result to a UseCaseResult, wrapping the converted data in
 * ResultQuizDetailsConfig on success.
 */
package com.bradara.gaminghub.molcore.gamemol.interactor

import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.core.preference.SessionCacheImpl
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository
import com.bradara.gaminghub.molcore.gamemol.data.model.result.toComposeModel
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * UseCase to fetch user details.
 */
@ViewModelScoped
class GetUserDetailUseCase @Inject constructor(
    private val sessionCacheImpl: SessionCacheImpl,
    private val quizRepository: MOLRepository
){
    suspend fun execute(
        gameId: String
    ): UseCaseResult<ResultQuizDetailsConfig> {
        return withContext(Dispatchers.IO) {
            // A missing user id becomes an empty string, so the repository call still runs instead
            // of stopping here.
            val userId = sessionCacheImpl.getUserId() ?: ""
            val deferredUserDetails = async { quizRepository.getUserDetails(
                gameId,
                userId
            ) }
            // Any Resource state other than Error or Success becomes a Failure holding a bare
            // Throwable with no message.
            when(val result = deferredUserDetails.await()) {
                is Resource.Error -> {
                    UseCaseResult.Failure(result.throwable)
                }
                is Resource.Success -> {
                    UseCaseResult.Success(
                        data = ResultQuizDetailsConfig(
                            userDetailsData = result.data.toComposeModel()
                        )
                    )
                }
                else -> UseCaseResult.Failure(Throwable())
            }
        }
    }
}
