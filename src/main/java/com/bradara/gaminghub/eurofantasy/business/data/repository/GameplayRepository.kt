package com.bradara.gaminghub.eurofantasy.business.data.repository

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamNameValidate
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import kotlinx.coroutines.flow.Flow

/** The user's game play: the tour's game days, the user's favourite team and team name. */
interface GameplayRepository {
    /** The game days, from the network when refresh is true, else as last kept. */
    fun getGameDays(refresh: Boolean): Flow<Resource<GameDay>>

    suspend fun updateFavTeam(teamId: Int, userId: String?): Resource<Any?>

    suspend fun updateTeamName(userId: String, teamId: Int, teamName: String?): Resource<Any?>

    /** Sends the team's substitutions; an error carries why the game refused them. */
    fun substitution(userTeamModel: UserTeamModel): Flow<Resource<GameplayErrorState>?>

    /** The user's game card: his team, ranks, points, players and leagues. */
    fun getGameCard(optType: String, clientId: String, socialId: String?, languageCode: String): Flow<Resource<GamerCard>>
    /** The user's team of a match day. */
    fun getTeam(optType: String, matchdayId: String, phaseId: String): Flow<Resource<UserTeam>>

    /** Whether the game accepts the team name. */
    fun validateTeamName(teamNameValidate: TeamNameValidate): Flow<Resource<Int>>
}
