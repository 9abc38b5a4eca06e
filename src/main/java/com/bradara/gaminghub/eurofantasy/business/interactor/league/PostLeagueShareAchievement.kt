package com.bradara.gaminghub.eurofantasy.business.interactor.league

import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.interactor.common.UseCaseResult
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import javax.inject.Inject

/** How a league's code went out: copied as the code, or as the link that joins it. */
enum class LeagueCodeAchievementType { COPY_CODE, COPY_AUTO_LINK }

/** Records for the user's achievements that he copied a league's code or its link. */
class PostLeagueShareAchievement @Inject constructor(private val leagueDataSource: LeagueDataSource) {
    suspend operator fun invoke(
        leagueId: String,
        leagueCode: String,
        leagueName: String,
        type: LeagueCodeAchievementType,
    ): UseCaseResult<User?> = when (
        val result = leagueDataSource.postLeagueShareAchievement(
            leagueId, leagueCode, leagueName,
            isCodeCopied = if (type == LeagueCodeAchievementType.COPY_CODE) "1" else "0",
            isCodeShared = if (type == LeagueCodeAchievementType.COPY_AUTO_LINK) "1" else "0",
        )
    ) {
        is ResourceNew.Success -> UseCaseResult.Success(result.data)
        is ResourceNew.Error -> UseCaseResult.Failure(result.error?.message)
    }
}
