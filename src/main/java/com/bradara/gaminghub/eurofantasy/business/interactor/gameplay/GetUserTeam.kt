/*
 * Builds a user's fantasy team for one matchday as a flow of Loading, then Success or Error
 * results. The invoke operator fetches the team from the gameplay repository, fills each team
 * entry with full player details from the local player cache, and refetches the whole player feed
 * into that cache when no requested player is stored. It merges per-team fields such as lineup
 * status and points into the player copies, caches the result by matchday, and returns a stored
 * team straight away for other users' team requests.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.gameplay

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.cache.PlayerCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.ApiHelper
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.PlayerId
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.domain.player.copyReqVariablesFromPlayerEntityId
import com.bradara.gaminghub.eurofantasy.business.domain.player.toPlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.datasource.MyTeamCacheDataSource
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.myteam.MyTeamData
import com.bradara.gaminghub.eurofantasy.framework.helper.date.convertCestToLocal
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * One shared instance; config and constraints are read from the store on each call, so it holds no
 * per-request state.
 */
@Singleton
class GetUserTeam @Inject constructor(
    private val gameplayRepository: GameplayRepository,
    private val playerCacheDataSource: PlayerCacheDataSource,
    private val apiHelper: ApiHelper,
    private val preferenceManager: PreferenceManager,
    private val store: Store,
    private val myTeamCacheDataSource: MyTeamCacheDataSource
) {
    /**
     * Runs on the IO dispatcher. The player matchday comes from the stored preference when
     * present, otherwise from the constraints' matchday, and is put into the URL template with the
     * tour id and language code.
     */
    private suspend fun fetchAndCachePlayers(config: Config, constraints: Constraints): List<Player> {
        return withContext(Dispatchers.IO) {
            val playerMdId = preferenceManager.playerListMdId.firstOrNull()?.toString()
            val matchdayForPlayers = playerMdId ?: constraints.matchdayId.toString()
            val playerUrl = "services/feeds/" + config.playerUrl?.let {
                it.replace("{{tourId}}", config.tourId.toString(), false)
            }
                ?.replace("{{lang}}", FantasyGamingHubConstant.languageCode)
                ?.replace("{{matchdayId}}", matchdayForPlayers)
            val players = apiHelper.getPlayers(playerUrl)
            // A failed feed returns an empty list and leaves the existing player cache untouched.
            if (players == null) {
                return@withContext emptyList()
            }
            // Deleting before inserting makes the cache hold exactly the latest feed, with no
            // players left over from an earlier matchday.
            playerCacheDataSource.deleteAllPlayers()
            playerCacheDataSource.insertPlayers(players)
            players
        }
    }

    /**
     * Takes only the first emission of the cache query, so the result is a one-time snapshot, not
     * a live stream.
     */
    private suspend fun getLocalPlayers(ids: List<String>): List<Player> {
        return playerCacheDataSource.getAllPlayers(ids).firstOrNull() ?: emptyList()
    }

    /**
     * Returns a copy of the cached player with the per-team values from the PlayerId laid over it;
     * the cached player itself is not changed.
     */
    private fun injectPlayerIdIntoPlayer(player: Player, id: PlayerId): Player {
        // Only a starting XI or bench lineup status replaces the player's own status
        val pStatus = if (id.lineupStatus == PlayerStatusEnum.STARTING_XI.statusCode || id.lineupStatus == PlayerStatusEnum.BENCH.statusCode) id.lineupStatus else player.pStatus
        // isActive falls back to -1 when the team does not send it. Match time is shifted by the
        // config offset, or 0 when config is missing.
        return player.copy(
            isActive = id.isActive ?: -1,
            isPlayed = id.isplayed ?: 0,
            pStatus = pStatus,
            rC = id.RC ?: 0,
            capChgFlag = id.capchgflag ?: 0,
            playerStatus = pStatus.toPlayerStatusEnum(),
            overallPoint = id.overallpoints,
            overallPointNew = id.overallpointsnew,
            vsCountryCode = id.vscountrycode,
            vsTeamLoc = id.vsteamloc,
            mhDateWithOffset = id.mhdate?.let {
                convertCestToLocal(
                    it, store.config?.offset ?: 0,
                    "MM/dd/yyyy HH:mm:ss", "MM/d/yy hh:mm:ss a"
                )
            }
        ).copyReqVariablesFromPlayerEntityId(id)
    }

    operator fun invoke(
        optType: String,
        matchDayId: String,
        phaseId: String,
        isOtherUserTeam: Boolean = false,
    ): Flow<Resource<UserTeam>> = channelFlow {
        // Loading is always the first emission, even when a stored team is returned next.
        send(Resource.Loading())
        val config = store.config
        val constraints = store.constraints
        if (config == null || constraints == null) {
            send(Resource.Error(Throwable(store.getTranslation("somethingWrong") { "Something went wrong!" })))
            return@channelFlow
        }
        // The cache is read on every call, but the stored team is returned only for another user's
        // team request.
        val storedOtherTeam = myTeamCacheDataSource.getMyTeamByMdId(matchDayId.toInt()).firstOrNull()
        if (isOtherUserTeam && storedOtherTeam != null) {
            send(Resource.Success(storedOtherTeam.userTeam))
            return@channelFlow
        }
        // Skips the repository's own Loading emissions and acts only on its first final result.
        val response = gameplayRepository.getTeam(optType, matchDayId, phaseId)
            .first { it !is Resource.Loading }
        val data = response.data
        // An Error, or a Success with no data, is passed on unchanged and nothing is cached.
        if (response !is Resource.Success || data == null) {
            send(response)
            return@channelFlow
        }
        val playerIds = data.playerIds
        val ids = playerIds.map { it.id.toString() }
        // A refetch happens only when none of the ids are stored; if only some are stored, no
        // refetch happens and the missing ones are dropped below.
        val playerList = getLocalPlayers(ids).ifEmpty {
            fetchAndCachePlayers(config, constraints)
            getLocalPlayers(ids)
        }
        // The order follows the team's player ids. For example, ids 10, 20 and 30 with only 10 and
        // 30 in the cache give a two-player team: 10, then 30.
        val updatedPlayerList = playerIds.map { playerId ->
            playerList.find { it.id == playerId.id.toString() }?.let { injectPlayerIdIntoPlayer(it, playerId) }
        }.filterNotNull()
        val myTeam = data.copy(players = updatedPlayerList)
        // The team is stored under the matchday id for every request that reaches this point,
        // whether or not it is another user's team.
        myTeamCacheDataSource.insert(MyTeamData(matchDayId.toInt(), myTeam))
        send(Resource.Success(myTeam))
    }
}
