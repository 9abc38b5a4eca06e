/*
 * Adds the rest of the gameplay API to GameplayRepository's calls. The opponent, summary and
 * share-graphic reads suspend and return one Resource. The team changes are streams, and each
 * takes the whole UserTeamModel. The opponent's reads take both the user's guid and the
 * opponent's.
 */
package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamCreateAck
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.domain.shareteam.ShareTeam
import com.bradara.gaminghub.eurofantasy.business.domain.summary.PointSummary
import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummary
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

/**
 * The gameplay API as the game's data layer serves it: the user's game card, game days, team and its changes
 * (create, captain, substitutions, transfers, boosters), the opponent's team, the point and transfer summaries
 * and the shared team's graphics.
 */
interface GameplayDataSource : GameplayRepository {
    fun getAchievements()

    suspend fun getOpponentGameDays(guid: String, opponentGuid: String): Resource<GameDay>

    /**
     * matchdayId and phaseId are strings here, as in getTeam.
     */
    suspend fun getOpponentTeam(guid: String, opponentGuid: String, matchdayId: String, phaseId: String): Resource<UserTeam>

    /**
     * Takes the same four ids as getTransferSummary.
     */
    suspend fun getPointsSummary(clientId: String, platformId: String, socialId: String, languageCode: String): Resource<PointSummary>

    /**
     * Every argument but download is a string, myPoints included.
     */
    suspend fun getShareTeamGraphics(
        guid: String,
        phaseId: String,
        gamedayId: String,
        myPoints: String,
        aspectRatio: String,
        language: String,
        download: Boolean
    ): Resource<ShareTeam>

    fun getTourPoints()

    suspend fun getTransferSummary(clientId: String, platformId: String, socialId: String, languageCode: String): Resource<TransferSummary>

    fun wildcard()

    fun booster()

    /**
     * Answers a String, where the other team changes answer a GameplayErrorState or a
     * TeamCreateAck.
     */
    fun booster(userTeamModel: UserTeamModel): Flow<Resource<String>>

    /**
     * Its Resource is never null, unlike substitution's in GameplayRepository.
     */
    fun transfer(userTeamModel: UserTeamModel): Flow<Resource<GameplayErrorState>>

    fun captain(userTeamModel: UserTeamModel): Flow<Resource<GameplayErrorState>>

    /**
     * Same input as the other team changes, and success carries a TeamCreateAck.
     */
    fun createTeam(userTeamModel: UserTeamModel): Flow<Resource<TeamCreateAck>>
}
