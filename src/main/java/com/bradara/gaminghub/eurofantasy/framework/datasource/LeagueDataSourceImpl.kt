/*
 * Implements both the league data source and the league repository by building each request URL,
 * calling the matching LeagueService method inside safeApiCall on the injected IO dispatcher, and
 * wrapping the outcome with getResource or getResourceNew, usually through one of the injected
 * mappers. Most URLs come from string templates in store.config, where placeholders such as
 * {{GUID}}, {{countryId}} and {{teamId}} are replaced, and the rest come ready-made from
 * EndpointManager. getPublicLeague and getPrivateLeague are cold flows that emit Loading, read the
 * stored user's guid, and then emit one result. Every other method is a one-shot suspend call. The
 * class keeps no mutable state of its own; each call reads store.config again.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.eurofantasy.business.EndpointManager
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.repository.LeagueRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.LeagueDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.RejoinErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.PrivateLeagueDetail
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.LeaderboardItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboardParam
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoard
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoardParams
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderboardType
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeague
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.settings.LeagueSettingMembers
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.business.domain.shareleague.LeagueShareGraphicData
import com.bradara.gaminghub.eurofantasy.business.domain.shareleague.ShareGraphicAspectRatio
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import com.bradara.gaminghub.eurofantasy.business.utils.getResource
import com.bradara.gaminghub.eurofantasy.business.utils.getResourceNew
import com.bradara.gaminghub.eurofantasy.business.utils.safeApiCall
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref.DataStoreManagerImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.leaderboard.LeaderboardItemEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.leaderboard.PrivateLeaderboardEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.leaderboard.PublicLeaderBoardEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.LeagueInfoEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pri.PrivateLeagueEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.privatedetail.LeagueStatsEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.pub.PublicLeagueEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.league.settings.LeagueSettingMemberEMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.SuspensionRequestPayload
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.achievements.ShareAchievementRequestBody
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.create.LeagueRequestPayload
import com.bradara.gaminghub.eurofantasy.framework.datasource.network.service.LeagueService
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.leagues.share.ShareLeagueRequestBody
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.di.IoDispatcher
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * One instance per DI graph, built by constructor injection. Several collaborators are internal or
 * public properties rather than private, so code in the same module can reach them directly.
 */
@Singleton
class LeagueDataSourceImpl @Inject constructor(private val dataStoreManagerImpl: DataStoreManagerImpl,
                                               internal val leagueService: LeagueService,
                                               internal val privateLeagueEMapper: PrivateLeagueEMapper,
                                               internal val publicLeagueEMapper: PublicLeagueEMapper,
                                               val store: Store,
                                               @IoDispatcher val ioDispatcher: CoroutineDispatcher,
                                               internal val publicLeaderBoardEMapper: PublicLeaderBoardEMapper,
                                               internal val privateLeaderBoardEMapper: PrivateLeaderboardEMapper,
                                               internal val leagueSettingMemberEMapper: LeagueSettingMemberEMapper,
                                               internal val leaderboardItemEMapper: LeaderboardItemEMapper,
                                               private val leagueInfoEMapper: LeagueInfoEMapper,
                                               private val dataSerializer: DataSerializer,
                                               internal val leagueStatsEMapper: LeagueStatsEMapper,
                                               private val endpointManager: EndpointManager,
) : LeagueDataSource, LeagueRepository {

    /** Get Public League List*/
    override fun getPublicLeague(): Flow<Resource<PublicLeague?>> = flow {
        // Loading is emitted before any suspending work, so a collector can show progress before
        // the user lookup and the network call begin.
        emit(Resource.Loading())
        // first() takes a single snapshot of the stored user and then stops collecting, so later
        // user changes do not restart this flow.
        val user = dataStoreManagerImpl.user.first()
        val guid = user?.guid ?: ""
        // The guid is put into the publicLeague template and the result is appended to
        // leaguesBaseUrl. For example, with guid "abc", each {{GUID}} in the template becomes
        // "abc". A missing user gives an empty substitution.
        val url = store.config?.leaguesBaseUrl + store.config?.publicLeague?.replace(
            "{{GUID}}",guid
        )
        val apiResult = safeApiCall(ioDispatcher) {
            // A missing user or favourite team falls back to "0". The language code comes from a
            // shared constant, not from the user.
            leagueService.getPublicLeague(url, user?.favTeamId ?: "0", FantasyGamingHubConstant.languageCode)
        }

        // The mapper runs only on the data that getResource hands it. Failure wrapping is left to
        // getResource.
        val result = apiResult.getResource {
            publicLeagueEMapper.toDomain(it)
        }
        // The flow ends after this second emission. Collect it again to refresh.
        emit(result)
    }

    override suspend fun getAllNewJoineeLeagueList(): ResourceNew<List<String>?> {
        // This URL comes from EndpointManager, not from a store.config template, and needs no
        // guid.
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.getAllNewJoineeLeagueList(
                endpointManager.allNewJoineeLeagueUrl
            )
        }
        return apiResult.getResourceNew {
            // orEmpty turns a missing list into an empty one, and mapNotNull drops entries without
            // a leagueId. For example, ids [12, null, 7] become ["12", "7"].
            it.userLeagueDets.orEmpty().mapNotNull { league -> league.leagueId?.toString() }
        }
    }

    override suspend fun getLeagueShareGraphic(
        leagueId: String,
        leagueCode: String,
        leagueName: String,
        ratio: ShareGraphicAspectRatio
    ): ResourceNew<LeagueShareGraphicData?> {
        // The auth token comes from config and is sent as an empty string when missing.
        val apiResult = safeApiCall(ioDispatcher) {
            // The body carries ratio.name, which is the enum constant's name, plus the current
            // time in milliseconds, so each request body differs.
            leagueService.getShareLeagueGraphic(
                store.config?.selfieManagerAuthToken.orEmpty(),
                endpointManager.getLeagueShareGraphicUrl(leagueId),
                ShareLeagueRequestBody(leagueId, leagueCode, leagueName, ratio.name, System.currentTimeMillis())
            )
        }

        // If either domain or urls is null or empty, the success data becomes null and nothing is
        // mapped. Otherwise the response is converted with leagueCode attached.
        return apiResult.getResourceNew { mData ->
            if (mData.domain.isNullOrEmpty() || mData.urls.isNullOrEmpty()) return@getResourceNew null
            mData.toDomain(leagueCode)
        }
    }

    override suspend fun getNewJoinee(
        leagueId: String,
        gamedayId: Int,
    ): ResourceNew<NewJoineeData?> {
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.getNewJoinee(
                endpointManager.getNewJoineeUrl(leagueId, gamedayId.toString())
            )
        }
        // This uses the top-level getResourceNew form, with mapNewJoinee doing the conversion. The
        // gameday id is sent as its decimal string.
        return getResourceNew(apiResult) { mapNewJoinee(it) }
    }

    override suspend fun getPrivateLeaderBoard(param: PrivateLeaderboardParam): Resource<PrivateLeaderboard?> {
        // leagueId sits in the path between leaguesBaseUrl and "/leagueleaderboard", and is also
        // sent again as the last service argument.
        val url = "${store.config?.leaguesBaseUrl}${param.leagueId}/leagueleaderboard"
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.getPrivateLeaderboard(
                url,
                param.optType,
                param.phaseId,
                param.matchDayId,
                param.pageNo,
                param.vPageChunk,
                param.vPageOneChunk,
                param.leagueId
            )
        }

        return apiResult.getResource {
            privateLeaderBoardEMapper.toDomain(it)
        }
    }

     override suspend fun getPublicLeaderBoard(params: PublicLeaderBoardParams,): Resource<PublicLeaderBoard?> {
         // The when covers all four leaderboard types, so adding a type forces a new branch here.
         // OVERALL and KNOCKOUT use fixed templates, while COUNTRY and CLUB each fill in one
         // placeholder.
         val path = when (params.type) {
             PublicLeaderboardType.OVERALL -> {
                 store.config?.publicOverallSelf
             }

             PublicLeaderboardType.COUNTRY -> {
                 // For example, countryId "5" turns {{countryId}} into "5". A null countryId
                 // substitutes an empty string.
                 store.config?.publicCountrySelf?.replace("{{countryId}}", params.countryId ?: "")
             }

             PublicLeaderboardType.CLUB -> {
                 store.config?.publicClubSelf?.replace("{{teamId}}", params.teamId ?: "")
             }

             PublicLeaderboardType.KNOCKOUT -> {
                 store.config?.publicKnockoutSelf
             }

         }
         // The chosen path is appended to leaderboardBaseUrl, not to leaguesBaseUrl.
         val url = "${store.config?.leaderboardBaseUrl}${path}"
         val apiResult = safeApiCall(ioDispatcher) {
             // Unlike the rank call below, this request also passes vPageOneChunk.
             leagueService.getPublicLeaderboard(
                 url,
                 params.optType,
                 params.phaseId,
                 params.matchDayId,
                 params.pageNo,
                 params.vPageChunk,
                 params.vPageOneChunk)
        }

        return apiResult.getResource {
            publicLeaderBoardEMapper.toDomain(it)
        }
    }

    override suspend fun getPublicRankLeaderBoard(
        guid: String,
        params: PublicLeaderBoardParams,
    ): Resource<List<LeaderboardItem?>?> {
        // The rank templates mirror the self templates but also take the caller's guid. The ?.
        // chains mean a missing template stays null instead of failing.
        val path = when (params.type) {
            PublicLeaderboardType.OVERALL -> {
                store.config?.publicOverallRank?.replace(
                    "{{GUID}}", guid
                )
            }

            PublicLeaderboardType.COUNTRY -> {
                // COUNTRY replaces two placeholders in turn: {{GUID}} first, then {{countryId}}.
                store.config?.publicCountryRank?.replace(
                    "{{GUID}}",
                    guid
                )?.replace("{{countryId}}", params.countryId ?: "")
            }

            PublicLeaderboardType.CLUB -> {
                // CLUB does the same with {{GUID}} and {{teamId}}.
                store.config?.publicClubRank?.replace("{{GUID}}", guid)
                    ?.replace("{{teamId}}", params.teamId ?: "")
            }

            PublicLeaderboardType.KNOCKOUT -> {
                store.config?.publicKnockoutRank?.replace(
                    "{{GUID}}", guid
                )
            }
        }
        val url = "${store.config?.leaderboardBaseUrl}${path}"
        val apiResult = safeApiCall(ioDispatcher) {
            // Only six arguments are sent here, with no vPageOneChunk, which differs from
            // getPublicLeaderBoard.
            leagueService.getPublicRankLeaderboard(
                url,
                params.optType,
                params.phaseId,
                params.matchDayId,
                params.pageNo,
                params.vPageChunk
            )
        }
        return apiResult.getResource {
            // Each response item is mapped on its own by the method reference, so the result keeps
            // the order of the response.
            it.map(leaderboardItemEMapper::toDomain)
        }
    }

    override suspend fun getSettingMemberList(
        leagueId: String,
        pageNo: Int,
        pageSize: Int,
    ): Resource<LeagueSettingMembers?> {
        // The league id is appended directly after leaguesBaseUrl, which ends with a separator.
        val url = "${store.config?.leaguesBaseUrl}${leagueId}/members"
        val apiResult = safeApiCall(ioDispatcher) {
            // leagueId goes both in the path and as a separate argument. Paging values are sent as
            // strings.
            leagueService.getLeagueMembers(
                url,
                leagueId,
                pageNo.toString(),
                pageSize.toString()
            )
        }
        return apiResult.getResource {
            leagueSettingMemberEMapper.toDomain(it)
        }
    }

    override suspend fun createLeague(
        guid: String,
        leagueName: String,
    ): Resource<LeagueInfo?> {
        // This uses leagueBaseUrl (singular), not leaguesBaseUrl. The action name "create" is
        // appended right after the filled-in template with no separator added, so the template
        // must already end where the action belongs.
        val url = store.config?.leagueBaseUrl?.replace("{{GUID}}", guid) + "create"
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.createLeague(url,
                LeagueRequestPayload("", 0, "0", leagueName))
        }
        return apiResult.getResource {
            leagueInfoEMapper.toDomain(it)
        }
    }

    override suspend fun deleteLeague(
        guid: String,
        leagueId: String,
        leagueCode: String,
    ): Resource<Any?> {
        // Same template as create, with "delete" appended.
        val url = store.config?.leagueBaseUrl?.replace("{{GUID}}", guid) + "delete"
        val apiResult = safeApiCall(ioDispatcher) {
            // The payload carries both leagueCode and leagueId and leaves the name empty.
            leagueService.deleteLeague(url,
                LeagueRequestPayload(leagueCode, 0, leagueId, ""))
        }
        // The response is passed through unchanged as untyped data.
        return apiResult.getResource {
            it
        }
    }

    /** Join a league*/
    override suspend fun joinLeague(
        guid: String,
        leagueCode: String,
    ): Resource<LeagueInfo?> {
        // Joining needs only the league code. The id slot is sent as "0".
        val url = store.config?.leagueBaseUrl?.replace("{{GUID}}", guid) + "join"
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.joinLeague(url,
                LeagueRequestPayload(leagueCode, 0, "0", ""))
        }
        return apiResult.getResource {
            leagueInfoEMapper.toDomain(it)
        }
    }

    /* Update league name */

    override suspend fun leagueNameUpdate(
        leagueCode: String,
        leagueId: String,
        leagueName: String,
    ): Resource<Int?> {
        // Config is read once, so the URL and the later success check use the same snapshot.
        val config = store.config
        // leagueCode goes in the path while leagueId and the new name go in the body.
        val url = "${config?.leaguesBaseUrl}${leagueCode}/league-name-update"
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.updateLeagueName(url,
                LeagueRequestPayload("", 0, leagueId, leagueName))
        }
        // The response body is not read. The success data is 200 when the config snapshot's
        // success flag is true, and null otherwise.
        return apiResult.getResource {
            val status = config?.success
            if (status == true)
                200
            else
                null
        }
    }

    /* Private league detail*/

    override suspend fun getPrivateLeagueMatchDayStats(leagueId : String, matchDayId: Int): ResourceNew<PrivateLeagueDetail?> {
        // The endpoint manager builds the URL from the league id and the match day.
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.getPrivateLeagueDetail(
                endpointManager.getPrivateLeagueDetailsUrl(leagueId, matchDayId)
            )
        }
        return apiResult.getResourceNew {
            leagueStatsEMapper.toDomain(it)
        }
    }

    /* Achievement post Api */

    override suspend fun postLeagueShareAchievement(
        leagueId: String,
        leagueCode: String,
        leagueName: String,
        isCodeCopied: String,
        isCodeShared: String,
    ): ResourceNew<User?> {
        val apiResult = safeApiCall(ioDispatcher) {
            // gamedayId is always sent as "0". The copied and shared flags are passed through as
            // the strings the caller gave.
            leagueService.postLeagueShareAchievement(
                endpointManager.leagueCodeAchievementUrl,
                ShareAchievementRequestBody(
                    gamedayId = "0",
                    name = leagueName,
                    code = leagueCode,
                    id = leagueId,
                    isCodeCopied = isCodeCopied,
                    isCodeShared = isCodeShared
                )
            )
        }

        // Success data is always null. The explicit type arguments are needed because a bare null
        // lambda cannot infer User?.
        return apiResult.getResourceNew<_, User?> {
            null
        }
    }

    override fun getPrivateLeague(
        pageNo: Int,
        top: Int,
    ): Flow<Resource<PrivateLeague?>?> = flow {
        // Same sequence as getPublicLeague: Loading first, then a single read of the stored user
        // for the guid.
        emit(Resource.Loading())
        val user = dataStoreManagerImpl.user.first()
        val guid = user?.guid ?: ""
        // The privateLeague template gets the guid and is appended to leaguesBaseUrl.
        val url = store.config?.leaguesBaseUrl + store.config?.privateLeague?.replace("{{GUID}}",guid)
        val apiResult = safeApiCall(ioDispatcher) {
            // The page number and the top count are sent as decimal strings.
            leagueService.getPrivateLeague(url,
                pageNo.toString(),
                top.toString(),)
        }

        val result = apiResult.getResource {
            privateLeagueEMapper.toDomain(it)
        }
        emit(result)
    }

    override fun shareLoad() {
        TODO("Not yet implemented")
    }

    /* Re-join a league */

    override suspend fun reJoinLeague(guid: String, leagueId: String,leagueCode:String): Resource<RejoinErrorState?> {
        // Rejoin appends the filled-in reJoinLeaguePath to leaguesBaseUrl, unlike join, which uses
        // the leagueBaseUrl template.
        val url = store.config?.leaguesBaseUrl + store.config?.reJoinLeaguePath?.replace("{{GUID}}", guid)
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.reJoinLeague(url,
                LeagueRequestPayload(leagueCode, 0, leagueId, ""))
        }

        // Success data is always null, with explicit type arguments so that null types as
        // RejoinErrorState?.
        return apiResult.getResource<_, RejoinErrorState?> {
            null
        }
    }

    override suspend fun leaveLeague(
        guid: String,
        leagueId: String,
        leagueCode: String,
    ): Resource<Any> {
        val config = store.config
        // Same leagueBaseUrl template as create and join, with "leave" appended inside a string
        // template.
        val url = "${config?.leagueBaseUrl?.replace("{{GUID}}", guid)}leave"
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.leaveLeague(url,
                LeagueRequestPayload(leagueCode, 0, leagueId, ""))
        }
        // The response is returned as is under a non-null Any type, unlike the nullable results of
        // delete and reactivate.
        return apiResult.getResource { mData -> mData }
    }

    /*prev season Delete Api*/

    override suspend fun prevSeasonDelete(
        guid: String,
        leagueId: String,
        leagueCode: String,
    ): Resource<Any?> {
        // The filled-in prevSeasonDeletePath is appended to leaguesBaseUrl. Code and id go in the
        // body.
        val url = "${store.config?.leaguesBaseUrl}${store.config?.prevSeasonDeletePath?.replace("{{GUID}}", guid)}"
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.deletePrevSeasonLeague(url,
                LeagueRequestPayload(leagueCode, 0, leagueId, ""))
        }
        return apiResult.getResource {
            it
        }
    }

    /* Prev season member delete Api */

    override suspend fun prevSeasonMemberDelete(
        guid: String,
        leagueId: String,
        leagueCode: String,
    ): Resource<Any?> {
        // Same pattern with prevSeasonMemberDeletePath. Note that the request names the league,
        // not a member.
        val url = "${store.config?.leaguesBaseUrl}${store.config?.prevSeasonMemberDeletePath?.replace("{{GUID}}", guid)}"
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.deletePrevSeasonMemberDelete(url,
                LeagueRequestPayload(leagueCode, 0, leagueId, ""))
        }
        return apiResult.getResource {
            it
        }
    }

    override suspend fun reActivateLeague(
        guid: String,
        leagueId: String,
        leagueCode: String,
    ): Resource<Any?> {
        // Same pattern with leagueReactivatePath, and the response is passed through unchanged.
        val url = "${store.config?.leaguesBaseUrl}${store.config?.leagueReactivatePath?.replace("{{GUID}}", guid)}"
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.reActivateLeague(url,
                LeagueRequestPayload(leagueCode, 0, leagueId, ""))
        }
        return apiResult.getResource {
            it
        }
    }

    /** Suspension Flow Api*/

    override suspend fun suspendUser(
        guid: String,
        memberUserId: String,
        memberTeamId: String,
        id: String,
    ): Resource<Int?> {
        // The config snapshot serves both for the URL and for the success flag read below.
        val config = store.config
        val url = config?.leagueBaseUrl?.replace("{{GUID}}", guid) + "suspend"
        val apiResult = safeApiCall(ioDispatcher) {
            // The payload gets the member's user id, team id and the given id, in that order.
            leagueService.suspendUser(url,
                SuspensionRequestPayload(memberUserId, memberTeamId, id))
        }
        // As in leagueNameUpdate, the result is 200 only when config.success is true, and the
        // response body is ignored.
        return apiResult.getResource {
            val status = config?.success
            if (status == true)
                200
            else
                null
        }
    }

    /** Un-Suspension Flow Api*/

    override suspend fun unSuspendUser(
        guid: String,
        memberUserId: String,
        memberTeamId: String,
        id: String,
    ): Resource<Int?> {
        // Mirrors suspendUser, with "unsuspend" appended to the same leagueBaseUrl template.
        val config = store.config
        val url = config?.leagueBaseUrl?.replace("{{GUID}}", guid) + "unsuspend"
        val apiResult = safeApiCall(ioDispatcher) {
            leagueService.unSuspendUser(url,
                SuspensionRequestPayload(memberUserId, memberTeamId, id))
        }
        // Same success rule: 200 when the config flag is true, otherwise null.
        return apiResult.getResource {
            val status = config?.success
            if (status == true)
                200
            else
                null
        }
    }

}
