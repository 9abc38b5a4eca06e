/*
 * Maps the nullable Gson model to the domain model, replacing each null with an empty string.
 */
package com.bradara.gaminghub.molcore.leaderboard.data.model

import com.bradara.gaminghub.molcore.leaderboard.business.domain.model.UserRankLeaderBoardModel

fun UserRankLeaderBoardModelE.toDomain(): UserRankLeaderBoardModel {
    // Arguments are positional, with leadImage placed before the GA values. A null, zero or
    // negative rank gives "" (0 → "", 5 → "5").
    return UserRankLeaderBoardModel(
        this.quizId ?: "",
        this.avatar ?: "",
        this.title ?: "",
        this.totalPlayer ?: "",
        if ((this.userRank ?: 0) > 0) "${this.userRank}" else "",
        this.iconurl ?: "",
        this.quiztypeid ?: "",
        this.leaderboardtitle ?: "",
        this.leadImage ?: "",
        this.gaPageTitle ?: "",
        this.gaPageName ?: "",
        this.gaPageSubType ?: ""
    )
}
