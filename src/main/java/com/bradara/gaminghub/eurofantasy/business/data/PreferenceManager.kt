/*
 * Declares the app's persisted settings and cached session data as separate slots. Each slot is
 * mostly read through a Flow, so collectors see later writes, and is changed through suspend
 * setters and removers that must run in a coroutine. Nullable Flow types mean a slot can be empty.
 * A few reads are one-shot suspend calls or a plain property instead.
 */
package com.bradara.gaminghub.eurofantasy.business.data

import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamInfo
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.PlayingPlayerTotPoints
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum
import kotlinx.coroutines.flow.Flow

interface PreferenceManager {
    /** Cookies Preferences*/
    val cookies: Flow<HashSet<String>?>

    /**
     * Takes a HashSet, the same type the cookies Flow emits, though that Flow may also emit null.
     */
    suspend fun setCookiesPreferences(cookies: HashSet<String>)

    suspend fun removeCookie()

    /** User Preferences */
    val user: Flow<User?>

    suspend fun setUser(user: User)

    suspend fun removeUser()

    /** UserTeamInfo Preferences */
    val userTeamInfo: Flow<UserTeamInfo?>

    suspend fun setUserTeamInfo(userTeamInfo: UserTeamInfo)

    suspend fun removeUserTeamInfo()

    /** Sponsor Preferences */
    val sponsor: Flow<Sponsor?>

    suspend fun setSponsor(sponsor: Sponsor)

    /** Composition Preferences */
    val composition: Flow<Map<String, Composition>>

    /**
     * Takes the whole String-keyed map in one call. The composition Flow is non-null, so it cannot
     * signal absence by null.
     */
    suspend fun setCompositions(compositions: Map<String, Composition>)

    suspend fun removeCompositions()

    /** Mixed Preferences */
    val mixedPreferences: Flow<Int>

    /**
     * The argument is named players but is the single Int that mixedPreferences emits.
     */
    suspend fun setMixedPreferences(players: Int)

    /** GameDays Preferences */
    val gameDaysData: Flow<GameDay?>

    /** The game days kept last, if any. */
    val currentGameDayResponse: GameDay?

    suspend fun setGameDaysData(gameDay: GameDay)

    suspend fun removeGameDaysData()

    /** FantasyInset Preferences */
    val inset: Flow<FantasyInset?>

    suspend fun setInset(inset: FantasyInset)

    val isToolTipShown: Flow<Boolean>
    /**
     * Unlike the no-argument markers below, this setter takes the Boolean to store.
     */
    suspend fun setToolTipShown(boolean: Boolean)
    suspend fun removeToolTipShown()

    val isMatchDetailTipShown: Flow<Boolean>
    /**
     * Takes no value, so the call alone decides the state that isMatchDetailTipShown reports.
     */
    suspend fun setIsMatchDetailTipShown()

    suspend fun markCompareTeamTipShown()
    val isCompareTeamTipShown: Flow<Boolean>

    val isNotificationPopupShown: Flow<Boolean?>
    suspend fun setIsNotificationPopupShown(boolean: Boolean)

    val livePlayerPoint: Flow<LivePlayerPoints?>
    /**
     * Accepts null, unlike most setters here, so callers may pass null as well as a value.
     */
    suspend fun setLivePlayerPoint(livePlayerPoints: LivePlayerPoints?)
    /**
     * Callers may omit isNativeSessionRefresh, which is then false, and implementations can branch
     * on it.
     */
    suspend fun removeLivePlayerPoint(isNativeSessionRefresh: Boolean = false)

    val playerListMdId: Flow<Int>
    suspend fun setPlayerListMdId(playerListMdId: Int)
    suspend fun removePlayerListMdId()

    val playingPlayerTotPoints: Flow<PlayingPlayerTotPoints?>
    suspend fun setPlayingPlayerTotPoints(totPoints: PlayingPlayerTotPoints?)
    suspend fun removePlayingPlayerTotPoints()

    /**
     * A one-shot suspend read that returns an Int or null, not a Flow like most reads here.
     */
    suspend fun getTourId(): Int?
    suspend fun setTourId(tourId: Int)
    /**
     * No setter for isLive is declared in this interface.
     */
    val isLive: Flow<Boolean?>

    suspend fun removeCreateFlowData()

    /** Create Team Flow */
    val createTeamPageEnum: Flow<CreateTeamPageNameEnum?>
    suspend fun setCreateTeamPageEnum(createTeamPageEnum: CreateTeamPageNameEnum)
    suspend fun removeCreateTeamPageEnum()

    val recommendedInfoPopupShown: Flow<Boolean>
    suspend fun setRecommendedInfoPopupShown(value: Boolean)
    suspend fun removeRecommendedInfoPopupShown()

    val notificationShownUserData: Flow<NotificationPopupUserData?>
    suspend fun setNotificationPopupShown(userData: NotificationPopupUserData)

    /**
     * The copy and share flags are Int rather than Boolean and belong to one guid.
     */
    data class LeagueShareAchievement(
        val guid: String,
        val isLeagueCodeCopied: Int,
        val isLeagueCodeShared: Int
    )
    val leagueShareAchievement: Flow<LeagueShareAchievement?>
    suspend fun setLeagueShareAchievement(achievement: LeagueShareAchievement)
    suspend fun removeLeagueShareAchievement()

    suspend fun setKitsMessagePopupShown(value: Boolean)
    suspend fun removeKitsMessagePopupShown()
    val isKitsMessagePopupShown: Flow<Boolean>

    suspend fun setMyTeamFilterPopupShown(value: Boolean)
    /**
     * Returns the flag once per call instead of as a Flow, so callers do not see later changes.
     */
    suspend fun isMyTeamFilterPopupShown(): Boolean
    suspend fun removeMyTeamFilterPopupShown()

    /**
     * Builds a Boolean Flow for the given version string, so its result depends on the argument,
     * unlike the fixed property Flows.
     */
    fun isAppVersionChanged(version: String): Flow<Boolean>

    /**
     * A plain class rather than a data class, so two instances with equal fields are not equal and
     * no copy or componentN functions exist.
     */
    class NotificationPopupUserData(
        val userGuid: String,
        val isShown: Boolean
    )
}
