/*
 * Covers the user's leagues. Two streams list the public and the paged private leagues. Suspend
 * calls answer once for leaderboards, league details, sharing and each league action. Answers come
 * as Resource or ResourceNew, as each signature states, and most may succeed holding null. Six
 * actions on an existing league take the user's guid with the league's id and code.
 */
package com.bradara.gaminghub.eurofantasy.business.data.source

import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.RejoinErrorState
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.create.LeagueInfo
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.details.PrivateLeagueDetail
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.LeaderboardItem
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboard
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PrivateLeaderboardParam
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoard
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.leaderboard.PublicLeaderBoardParams
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pri.PrivateLeague
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.pub.PublicLeague
import com.bradara.gaminghub.eurofantasy.business.domain.leagues.settings.LeagueSettingMembers
import com.bradara.gaminghub.eurofantasy.business.domain.new_joinee.NewJoineeData
import com.bradara.gaminghub.eurofantasy.business.domain.shareleague.LeagueShareGraphicData
import com.bradara.gaminghub.eurofantasy.business.domain.shareleague.ShareGraphicAspectRatio
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.business.utils.ResourceNew
import kotlinx.coroutines.flow.Flow

/** The fantasy game's leagues: the user's private and public leagues, their leaderboards and the league actions. */
interface LeagueDataSource {
    fun getPublicLeague(): Flow<Resource<PublicLeague?>>
    /**
     * Pages by pageNo and top. Unlike getPublicLeague, the stream may emit null itself, not only a
     * null league.
     */
    fun getPrivateLeague(pageNo: Int, top: Int): Flow<Resource<PrivateLeague?>?>
    suspend fun getAllNewJoineeLeagueList(): ResourceNew<List<String>?>
    /**
     * Takes the league's id, code and name with a ShareGraphicAspectRatio.
     */
    suspend fun getLeagueShareGraphic(leagueId: String, leagueCode: String, leagueName: String, ratio: ShareGraphicAspectRatio): ResourceNew<LeagueShareGraphicData?>
    /**
     * The game day is an Int here, where the league actions use string ids.
     */
    suspend fun getNewJoinee(leagueId: String, gamedayId: Int): ResourceNew<NewJoineeData?>
    suspend fun getPrivateLeaderBoard(param: PrivateLeaderboardParam): Resource<PrivateLeaderboard?>
    suspend fun getPublicLeaderBoard(params: PublicLeaderBoardParams): Resource<PublicLeaderBoard?>
    /**
     * Needs the user's guid on top of the public params, and the list's items may be null.
     */
    suspend fun getPublicRankLeaderBoard(guid: String, params: PublicLeaderBoardParams): Resource<List<LeaderboardItem?>?>
    /**
     * Pages by pageNo and pageSize.
     */
    suspend fun getSettingMemberList(leagueId: String, pageNo: Int, pageSize: Int): Resource<LeagueSettingMembers?>
    /**
     * Create and join both answer a LeagueInfo, and join takes only the code, with no league id.
     */
    suspend fun createLeague(guid: String, leagueName: String): Resource<LeagueInfo?>
    suspend fun deleteLeague(guid: String, leagueId: String, leagueCode: String): Resource<Any?>
    suspend fun joinLeague(guid: String, leagueCode: String): Resource<LeagueInfo?>
    /**
     * Takes no guid, unlike the other league actions, and success carries an Int.
     */
    suspend fun leagueNameUpdate(leagueCode: String, leagueId: String, leagueName: String): Resource<Int?>
    suspend fun getPrivateLeagueMatchDayStats(leagueId: String, matchDayId: Int): ResourceNew<PrivateLeagueDetail?>
    /**
     * The copied and shared flags are passed as strings, not booleans.
     */
    suspend fun postLeagueShareAchievement(leagueId: String, leagueCode: String, leagueName: String, isCodeCopied: String, isCodeShared: String): ResourceNew<User?>
    fun shareLoad()
    /**
     * Success carries a RejoinErrorState, which may be null.
     */
    suspend fun reJoinLeague(guid: String, leagueId: String, leagueCode: String): Resource<RejoinErrorState?>
    /**
     * The only action whose success value is a non-null Any.
     */
    suspend fun leaveLeague(guid: String, leagueId: String, leagueCode: String): Resource<Any>
    suspend fun prevSeasonDelete(guid: String, leagueId: String, leagueCode: String): Resource<Any?>
    suspend fun prevSeasonMemberDelete(guid: String, leagueId: String, leagueCode: String): Resource<Any?>
    suspend fun reActivateLeague(guid: String, leagueId: String, leagueCode: String): Resource<Any?>
    /**
     * Suspend and unsuspend take the same four strings: the user's guid, the member's user and
     * team ids, and id.
     */
    suspend fun suspendUser(guid: String, memberUserId: String, memberTeamId: String, id: String): Resource<Int?>
    suspend fun unSuspendUser(guid: String, memberUserId: String, memberTeamId: String, id: String): Resource<Int?>
}
