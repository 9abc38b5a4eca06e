/*
 * Holds the converted user game details that GetUserDetailUseCase returns.
 */
package com.bradara.gaminghub.molcore.gamemol.interactor

import com.bradara.gaminghub.molcore.gamemol.data.model.result.UserGameDetails

data class ResultQuizDetailsConfig (
    val userDetailsData:UserGameDetails
)
