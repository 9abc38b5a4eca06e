/*
 * Settles an unfinished quiz attempt through MOLRepository on the IO dispatcher, waits for it, and
 * turns the returned Resource into a UseCaseResult.
 */
package com.bradara.gaminghub.molcore.gamemol.business.interactor

import com.bradara.gaminghub.molcore.core.business.utils.Resource
import com.bradara.gaminghub.molcore.core.business.utils.UseCaseResult
import com.bradara.gaminghub.molcore.gamemol.business.repository.MOLRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

class SettleQuizUseCase @Inject constructor(
   private val molRepository: MOLRepository
) {
   suspend operator fun invoke(attemptId:Int, exitType: SettleQuizStateTypeEnum, gameId:String):UseCaseResult<Int> =
      CoroutineScope(
         Dispatchers.IO).async{
         // The enum is reduced to its integer code here, and the repository takes attemptId, code
         // and gameId in that order.
         when(val response = molRepository.settleUnFinishedQuiz(attemptId, exitType.type,gameId)){
            is Resource.Error -> {
               // Repository errors come back as a Failure holding the throwable rather than being
               // thrown.
               UseCaseResult.Failure(response.throwable)
            }
            is Resource.Success -> {
               UseCaseResult.Success(response.data)
            }
         }
      }.await()
}
