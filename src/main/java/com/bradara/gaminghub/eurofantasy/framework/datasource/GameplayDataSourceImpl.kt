/*
 * Network-backed gameplay data access: each method builds an endpoint URL from the store's current
 * config, inserting the signed-in user's guid where the template needs it. It then calls
 * GamePlayService through safeApiCall on the IO dispatcher and turns the wrapped result into a
 * Resource with a per-endpoint builder. Flow-returning methods emit Loading first and then one
 * final Resource, while suspend methods return the Resource directly. Game days go through
 * networkBoundResource with the preference manager as their cache, and the opponent-team call
 * joins its response with player rows read from the local PlayerDao.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import androidx.sqlite.db.SimpleSQLiteQuery

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.source.GameplayDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameplayErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamCreateAck
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.TeamNameValidate
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeam
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamModel
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.domain.shareteam.ShareTeam
import com.bradara.gaminghub.eurofantasy.business.domain.summary.PointSummary
import com.bradara.gaminghub.eurofantasy.business.domain.summary.transfer.TransferSummary
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResultWrapper
import com.bradara.gaminghub.eurofantasy.business.utils.getResource
import com.bradara.gaminghub.eurofantasy.business.utils.safeApiCall
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.dao.PlayerDao
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ShareTeamEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.UserTeamEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.feature_card.detail.CardDetailEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.PlayerIdEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.TeamEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.TeamNameValidateEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.create.TeamCreateAckEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gameday.GameDayEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.gameplay.gamercard.GamerCardEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary.PointSummaryEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.summary.TransferSummaryEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UpdateFavTeamPayload
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.gameplay.UpdateTeamNamePayload
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.GamePlayAPI
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.GamePlayService
import com.bradara.gaminghub.eurofantasy.framework.di.IoDispatcher

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Singleton GameplayDataSource whose methods read store.config at call time, so a config change
 * affects the next request without rebuilding this object. Resource builders such as
 * getTeamResource receive this instance as an argument.
 */
@Singleton
class GameplayDataSourceImpl @Inject constructor(
    internal val gamePlayService: GamePlayService,
    private val userTeamEntityMapper: UserTeamEntityMapper,
    internal val teamEntityMapper: TeamEntityMapper,
    internal val teamNameValidateEntityMapper: TeamNameValidateEntityMapper,
    internal val playerEntityMapper: PlayerEntityMapper,
    internal val playerIdEntityMapper: PlayerIdEntityMapper,
    internal val preferenceManager: PreferenceManager,
    @IoDispatcher val ioDispatcher: CoroutineDispatcher,
    private val playerDao: PlayerDao,
    internal val gameDayEntityMapper: GameDayEntityMapper,
    internal val gamerCardEntityMapper: GamerCardEntityMapper,
    internal val teamCreateAckEntityMapper: TeamCreateAckEntityMapper,
    private val cardDetailEntityMapper: CardDetailEntityMapper,
    internal val store: Store,
    internal val pointSummaryEMapper: PointSummaryEMapper,
    internal val transferSummaryEMapper: TransferSummaryEMapper,
    internal val shareTeamEMapper: ShareTeamEMapper
) : GameplayDataSource {


    /**
     * Cold flow: nothing is requested until it is collected, and each collection emits Loading and
     * then exactly one result Resource; optType is not used on this path.
     */
    override fun getGameCard(optType: String, clientId: String, socialId: String?, languageCode: String): Flow<Resource<GamerCard>> =
        flow {
            emit(Resource.Loading())
            val config= store.config
            // A trailing slash is stripped from the gamer card base so the request builder gets it
            // in one fixed form.
            val gamerCardUrl = (config?.gamercardUrl.toString()).removeSuffix("/")
            val wrapper = safeApiCall(ioDispatcher) {
                getGameCardResultWrapper(gamerCardUrl, clientId, config, socialId, languageCode)
            }
            // The qualified this@GameplayDataSourceImpl is needed because inside the flow builder
            // a bare this refers to the FlowCollector.
            emit(getResource(wrapper,getGameCardResource(this@GameplayDataSourceImpl)))
        }

    override fun getAchievements() {
        TODO("Not yet implemented")
    }

    /**
     * Delegates to networkBoundResource: refresh is passed as the fetch decision, fetchEntity does
     * the network call and post-processing, and refreshDataFromDb reads the preference cache,
     * falling back to an empty GameDay when nothing is cached.
     */
    override fun getGameDays(refresh: Boolean): Flow<Resource<GameDay>> {
        return networkBoundResource(
            fetchEntity = {
                val user = preferenceManager.user.first()
                val guid = user?.guid ?: ""
                val config= store.config
                val gamedaysUrl = config?.gameplayBaseUrl?.replace("{{GUID}}", guid)
                val url = gamedaysUrl + GamePlayAPI.GAME_DAY.value
                val wrapper = safeApiCall(ioDispatcher) {
                    // This call runs through safeApiCall, so a thrown network error arrives as a
                    // non-success wrapper.
                    gamePlayService.getGameDays(url)
                }
                wrapper.toEntity(gameDayEntityMapper) { entity ->
                    entity.data?.handleUnplayedMd(entity.data.currentPeriod,entity.data.phases)
                    entity.data?.fixSvgPitchViewBox()
                    entity.data?.fixSvgPlayerImageUrl()
                    entity.data?.setupNumericMatchdays()
                    entity.data?.setupPhaseInfoList()
                }.also { fetched ->
                    // the fetched game days are kept: the store's current match day and live state follow them
                    if (fetched is Resource.Success) fetched.data?.let { preferenceManager.setGameDaysData(it) }
                }
            },
            refreshDataFromDb = { preferenceManager.currentGameDayResponse ?: GameDay() },
            shouldFetchFromNetwork = refresh
        )
    }

    /**
     * Unlike getGameDays, the guid comes from the caller rather than the stored user, there is no
     * caching, and the endpoint name is appended as a literal.
     */
    override suspend fun getOpponentGameDays(guid: String, opponentGuid: String): Resource<GameDay> {
        val config= store.config
        val gamedaysUrl = config?.gameplayBaseUrl?.replace("{{GUID}}", guid)
        val url = gamedaysUrl + "opponent-gamedays"
        val wrapper = safeApiCall(ioDispatcher) {
            gamePlayService.getOpponentGameDays(url,opponentGuid)

        }
        return getResource(wrapper, getOpponentGameDaysResource(this))

    }

    /**
     * Two-step result: the opponent's team comes from the network, and its player details come
     * from the local player table.
     */
    override suspend fun getOpponentTeam(
        guid: String,
        opponentGuid: String,
        matchdayId: String,
        phaseId: String
    ): Resource<UserTeam> {
        val config= store.config
        val gameplayBaseUrl =config?.gameplayBaseUrl?.replace("{{GUID}}", guid)
        val url = gameplayBaseUrl + "opponent-team"
        val wrapper = safeApiCall(ioDispatcher) {
            gamePlayService.getOpponentTeam(url,matchdayId,phaseId,opponentGuid)
        }

        // Players of the opponent's team are read from the local cache; any failure yields an empty list
        val players = if (wrapper is ResultWrapper.Success){
            // Null ids are dropped, so a response listing ids [5, null, 9] queries only 5 and 9; a
            // missing playerId list yields null and no query.
            val ids = (wrapper.data.data?.value?.playerId)?.mapNotNull { it.id }
            if (ids != null) {
                // One placeholder is generated per id, so for ids [5, 9] the query reads "SELECT *
                // FROM PLAYERS WHERE id in (?,?)" and the values are bound separately rather than
                // spliced into the SQL.
                val query = "SELECT * FROM PLAYERS WHERE id in " + ids.joinToString(",", "(", ")") { "?" }
                // The bound arguments are the ids' string forms, matching the placeholder count
                // one to one.
                val args: Array<Any?> = ids.map { it.toString() }.toTypedArray()
                // Any exception from the DAO is caught and becomes null, which the return below
                // turns into an empty player list.
                runCatching { playerDao.getPlayers(SimpleSQLiteQuery(query, args)) }.getOrNull()
            } else {
                null
            }
        } else {
            null
        }

        // The builder always gets a non-null list, so a failed or missing cache lookup still
        // produces a team result when the network call succeeded.
        return getResource(wrapper, getOpponentTeamResource(this, players ?: emptyList()))

    }

    override suspend fun getPointsSummary(
        clientId: String,
        platformId: String,
        socialId: String,
        languageCode: String
    ): Resource<PointSummary> {
        val config = store.config
        // Both a trailing and a leading slash are removed before the path is added, so a base of
        // "base/" becomes "base/points-summary" with no doubled slash.
        val url = (config?.gameplayUserBaseUrl).toString()
            .removeSuffix("/")
            .removePrefix("/") + "/points-summary"
        val wrapper = safeApiCall(ioDispatcher) {
            gamePlayService.getPointSummary(
                url,
                clientId = clientId,
                platformId = platformId,
                socialId = socialId,
                langCode = languageCode
            )

        }
        return getResource(wrapper,getPointsSummaryResource(this))
    }

    override suspend fun getShareTeamGraphics(
        guid: String,
        phaseId: String,
        gamedayId: String,
        myPoints: String,
        aspectRatio: String,
        language: String,
        download: Boolean
    ): Resource<ShareTeam> {
        val config= store.config
        // The share template uses single-brace placeholders, unlike the {{GUID}} form in the
        // gameplay base URL; each replace is null-safe, so a missing template stays null through
        // the chain.
        val shareTeamUrl = config?.shareTeamUrl?.replace("{guid}", guid)
            ?.replace("{phaseId}", phaseId)
            ?.replace("{gamedayId}", gamedayId)
            ?.replace("{myPoints}", myPoints)
            ?.replace("{aspect_ratio}", aspectRatio)
            ?.replace("{language}", language)
        // A missing share template leaves an empty URL, which is still sent to the service.
        val url = shareTeamUrl?:""
        val wrapper = safeApiCall(ioDispatcher) {
            // The download flag travels as the text "true" or "false".
            gamePlayService.getShareTeamGraphics(url,download.toString())

        }
        return getResource(wrapper,getShareTeamGraphicsResource(this))
    }

    /**
     * Same Loading-then-result pattern as the other team flows; the team URL is the guid-filled
     * gameplay base plus the TEAM path.
     */
    override fun getTeam(optType: String, matchdayId: String, phaseId: String): Flow<Resource<UserTeam>> =
        flow {
            emit(Resource.Loading())
            val user = preferenceManager.user.first()
            val guid = user?.guid ?: ""
            val config = store.config
            val teamUrl =
                config?.gameplayBaseUrl?.replace("{{GUID}}", guid) + GamePlayAPI.TEAM.value
            val wrapper = safeApiCall(ioDispatcher) {
                gamePlayService.getTeam(teamUrl, optType, matchdayId, phaseId)
            }
            emit(getResource(wrapper, getTeamResource(this@GameplayDataSourceImpl)))
        }

    override fun getTourPoints() {
        TODO("Not yet implemented")
    }

    override suspend fun getTransferSummary(
        clientId: String,
        platformId: String,
        socialId: String,
        languageCode: String
    ): Resource<TransferSummary> {
        val config= store.config
        // Only the trailing slash is stripped here, unlike the points-summary URL, which also
        // removes a leading one.
        val url= (config?.gameplayUserBaseUrl).toString().removeSuffix("/") + "/transfer-summary"
        val wrapper = safeApiCall(ioDispatcher) {
            gamePlayService.getTransferSummary(url,clientId= clientId, platformId= platformId, socialId= socialId, langCode= languageCode)
        }
        return getResource(wrapper,getTransferSummaryResource(this))
    }

    override fun wildcard() {
        TODO("Not yet implemented")
    }

    override fun booster() {
        TODO("Not yet implemented")
    }

    /**
     * Posts the whole user team to the booster endpoint and emits Loading and then the String
     * resource from boosterResource.
     */
    override fun booster(userTeamModel: UserTeamModel): Flow<Resource<String>> =
        flow {
            emit(Resource.Loading())
            val user = preferenceManager.user.first()
            val guid = user?.guid ?: ""
            val config= store.config
            val boosterUrl = config?.gameplayBaseUrl?.replace("{{GUID}}", guid) + GamePlayAPI.BOOSTER.value
            // The model is mapped outside safeApiCall, so an exception from the mapper is thrown
            // through the flow instead of being wrapped as an API error.
            val userTeamEntity= userTeamEntityMapper.toEntity(userTeamModel)
            val wrapper = safeApiCall(ioDispatcher) {
                gamePlayService.booster(boosterUrl,userTeamEntity)

            }
            emit(getResource(wrapper, boosterResource(this@GameplayDataSourceImpl)))
        }


    /**
     * Transfer, substitution and captain share one shape: guid-filled base plus an endpoint path,
     * the team mapped to an entity, and a GameplayErrorState result.
     */
    override fun transfer(userTeamModel: UserTeamModel): Flow<Resource<GameplayErrorState>> =
        flow {
            emit(Resource.Loading())
            val user = preferenceManager.user.first()
            val guid = user?.guid ?: ""
            val config= store.config
            val transferUrl = config?.gameplayBaseUrl?.replace("{{GUID}}", guid) + GamePlayAPI.TRANSFER.value
            val userTeamEntity= userTeamEntityMapper.toEntity(userTeamModel)
            val wrapper = safeApiCall(ioDispatcher) {
                gamePlayService.transfer(transferUrl,userTeamEntity)

            }
            emit(getResource(wrapper, transferResource(this@GameplayDataSourceImpl)))
        }

    override fun substitution(userTeamModel: UserTeamModel): Flow<Resource<GameplayErrorState>> =
        flow {
            emit(Resource.Loading())
            val user = preferenceManager.user.first()
            val guid = user?.guid ?: ""
            val config= store.config
            val substitutionUrl = config?.gameplayBaseUrl?.replace("{{GUID}}", guid) + GamePlayAPI.SUBSTITUTION.value
            // As in transfer, the mapping happens before the network call and outside its error
            // wrapping.
            val userTeamEntity = userTeamEntityMapper.toEntity(userTeamModel)
            val wrapper = safeApiCall(ioDispatcher) {
                gamePlayService.substitution(substitutionUrl,userTeamEntity)
            }
            emit(getResource(wrapper, substitutionResource(this@GameplayDataSourceImpl)))
        }


    override fun captain(userTeamModel: UserTeamModel): Flow<Resource<GameplayErrorState>> =
        flow {
            emit(Resource.Loading())
            val user = preferenceManager.user.first()
            val guid = user?.guid ?: ""
            val config= store.config
            val captainUrl = config?.gameplayBaseUrl?.replace("{{GUID}}", guid) + GamePlayAPI.CAPTAIN.value
            // The captain change is sent as the complete team entity through makeCaptain, not as a
            // single player id.
            val userTeamEntity = userTeamEntityMapper.toEntity(userTeamModel)
            val wrapper = safeApiCall(ioDispatcher) {
                gamePlayService.makeCaptain(captainUrl,userTeamEntity)
            }
            emit(getResource(wrapper, captainResource(this@GameplayDataSourceImpl)))
        }

    /**
     * Suspend call with no Loading state; optType and favTeamId are sent together as an
     * UpdateFavTeamPayload.
     */
    override suspend fun updateFavTeam(optType: Int, favTeamId: String?): Resource<Any?> {
        val config= store.config
        // The path is appended with no slash handling, so the user base URL must already end with
        // a slash.
        val url= config?.gameplayUserBaseUrl + "update-fav-team"
        val wrapper = safeApiCall(ioDispatcher) {
            gamePlayService.updateFavTeam(url,UpdateFavTeamPayload(optType,favTeamId))
        }
        return getResource(wrapper, updateFavTeamResource(this))

    }

    override suspend fun updateTeamName(guid: String,optType: Int,updatedTeamName: String?): Resource<Any?> {
        val config= store.config
        // The team name update uses the settings base rather than the gameplay base, with the guid
        // given by the caller.
        val settingBaseUrl= config?.settingBaseUrl?.replace("{{GUID}}", guid)
        // Both the base and the update path come from config, so the endpoint is fully
        // configurable.
        val url = settingBaseUrl + config?.teamNameUpdateUrl

        val wrapper = safeApiCall(ioDispatcher) {
            gamePlayService.updateTeamName(url,UpdateTeamNamePayload(optType,updatedTeamName))
        }
        // The current config is handed to the resource builder along with this instance.
        return getResource(wrapper, updateTeamNameResource(this,config))
    }
    /**
     * Creates a team with the same URL and entity-mapping steps as the other team edits and emits
     * a TeamCreateAck resource.
     */
    override fun createTeam(userTeamModel: UserTeamModel): Flow<Resource<TeamCreateAck>> = flow {
        emit(Resource.Loading())
        val user = preferenceManager.user.first()
        val guid = user?.guid ?: ""
        val config= store.config
        val gameplayBaseUrl =config?.gameplayBaseUrl?.replace("{{GUID}}", guid)
        val createTeamUrl = gameplayBaseUrl + GamePlayAPI.CREATE_TEAM.value
        val userTeamEntity = userTeamEntityMapper.toEntity(userTeamModel)
        val wrapper = safeApiCall(ioDispatcher) {
            gamePlayService.createTeam(createTeamUrl,userTeamEntity)

        }
        emit(getResource(wrapper, createTeamResource(this@GameplayDataSourceImpl)))
    }

    override fun validateTeamName(teamNameValidate: TeamNameValidate): Flow<Resource<Int>> = flow {
        emit(Resource.Loading())
        val config= store.config
        // A missing validate URL becomes an empty string, and a trailing slash is removed when one
        // is present.
        val validateTeamNameUrl= config?.validateTeamNameUrl?.removeSuffix("/")?:""
        // Logs the config's nameYourTeam value before the request is sent.
        Logger.i("validateTeamName: ${config?.nameYourTeam}")
        val wrapper = safeApiCall(ioDispatcher) {
            gamePlayService.validateTeamName(validateTeamNameUrl,teamNameValidateEntityMapper.toEntity(teamNameValidate))

        }
        // The config captured before the request is passed to the builder, so the result is built
        // from the same config the URL came from.
        emit(getResource(wrapper, validateTeamNameResource(config,this@GameplayDataSourceImpl)))
    }

}
