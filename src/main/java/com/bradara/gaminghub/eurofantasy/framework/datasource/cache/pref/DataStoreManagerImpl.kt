/*
 * Stores app preferences in one Jetpack Preferences DataStore and holds some short-lived screen
 * state in memory through LiveData and a StateFlow. Setters write through dataStore.edit.
 * Primitives and enum names are stored directly, and objects are stored as JSON through
 * dataSerializer. Getters map dataStore.data into Flows that supply a default when a key is
 * missing. Compositions, inset, live player points, playing-player totals and game-day data are
 * never written to disk, so they reset with the process. Set-valued and map-valued entries are
 * read, changed and written back inside a single edit, so each update works on the latest stored
 * copy.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource.cache.pref

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import com.google.gson.reflect.TypeToken
import com.bradara.gaminghub.eurofantasy.business.data.DismissibleCardPrefManager
import com.bradara.gaminghub.eurofantasy.business.data.NotificationMessageCardPrefManager
import com.bradara.gaminghub.eurofantasy.business.data.NotificationMessageCardPrefManager.MessageCardData
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager.LeagueShareAchievement
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager.NotificationPopupUserData
import com.bradara.gaminghub.eurofantasy.business.data.ShareTeamPrefManager
import com.bradara.gaminghub.eurofantasy.business.domain.FantasyInset
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamInfo
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.utils.DataSerializer
import com.bradara.gaminghub.eurofantasy.framework.datasource.model.PlayingPlayerTotPoints
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Hilt gives one shared instance, so every caller sees the same in-memory LiveData and StateFlow
 * values as well as the same DataStore.
 */
@Singleton
class DataStoreManagerImpl @Inject constructor(
    @ApplicationContext appContext: Context,
    val dataSerializer: DataSerializer
) : PreferenceManager,
    ShareTeamPrefManager,
    DismissibleCardPrefManager,
    NotificationMessageCardPrefManager {

    /**
     * Comes from the Context extension in the companion object, so every use goes through the
     * single DataStore tied to that file name.
     */
    internal val dataStore = appContext.dataStore

    /**
     * The strings are the keys saved on disk. Renaming one leaves the old entry unreadable, and
     * the getter then falls back to its default.
     */
    internal object Keys {
        val sponsor = stringPreferencesKey("sponsor")
        val tourId = intPreferencesKey("fantasy_tour_id")
        val mixed = intPreferencesKey("mixed")
        val cookies = stringSetPreferencesKey("cookies")
        val userTeamInfo = stringPreferencesKey("user_team_info")
        val user = stringPreferencesKey("user")
        val recommendedInfoShown = booleanPreferencesKey("recommended_info_shown")
        val notificationPopupShown = booleanPreferencesKey("notification_popup_shown")
        val showToolTip = booleanPreferencesKey("tool_tip_shown")
        val createTeamPageNameEnum =
            stringPreferencesKey("create_team_page_name_enum")
        val lastFetchedPlayerListMdId = intPreferencesKey("last_fetched_players_md_id")
        val shareTeamChangedGameDayId = stringPreferencesKey("share_team_changed_gameday_id")
        val notificationMessageCardData = stringPreferencesKey("notification_message_card_data")
        val myTeamFilterPopupShown = booleanPreferencesKey("my_team_filter_popup_shown")
        val appVersion = stringPreferencesKey("app_version")
        val showKitsMessagePopup = booleanPreferencesKey("show_kits_message_popup_new")
        val dismissibleCardVisibility = stringPreferencesKey("dismissible_card")

        val notificationPopupUserData =
            stringPreferencesKey("notification_popup_user_data_shown")
        val isMatchDetailTipShown = booleanPreferencesKey("is_match_detail_tip_shown")
        val isCompareTeamTipShown = booleanPreferencesKey("compare_team_tip_shown")
        val leagueShareAchievement = stringPreferencesKey("league_share_achievements")
    }

    // Live data
    private val _composition = MutableLiveData(mapOf<String, Composition>())
    /**
     * Created with an explicit null value, so a collector of the asFlow view gets null first
     * rather than waiting for a set.
     */
    private val _inset = MutableLiveData<FantasyInset>(null)
    private val _livePlayerPoint = MutableLiveData<LivePlayerPoints>(null)
    private val _playingPlayerTotPoints = MutableLiveData<PlayingPlayerTotPoints>(null)
    /**
     * A StateFlow replays its current value to new collectors and skips a value equal to the one
     * it already holds.
     */
    private val _gameDaysData = MutableStateFlow<GameDay?>(null)

    /**
     * Gson needs a TypeToken to keep the generic Map<String, String> type at runtime. Both the
     * getter and the setter for dismissible card versions parse with it.
     */
    internal val stringMapType = object : TypeToken<Map<String, String>>() {}.type

    override suspend fun setMixedPreferences(mixed: Int) {
        dataStore.edit { preferences ->
            preferences[Keys.mixed] = mixed
        }
    }

    /**
     * Emits -1 until a value is stored. dataStore.data emits whenever any key changes, so
     * distinctUntilChanged drops the repeats caused by writes to other keys.
     */
    override val mixedPreferences get() = dataStore.data
        .map { preferences ->
            preferences[Keys.mixed] ?: -1
        }.distinctUntilChanged()

    override suspend fun setKitsMessagePopupShown(shown: Boolean) {
        dataStore.edit { preferences ->
            preferences[Keys.showKitsMessagePopup] = shown
        }
    }

    /**
     * After removal the getter below falls back to false again.
     */
    override suspend fun removeKitsMessagePopupShown() {
        dataStore.edit { preferences ->
            preferences.remove(Keys.showKitsMessagePopup)
        }
    }

    /**
     * Has no distinctUntilChanged, so it re-emits the same value whenever any other preference is
     * written.
     */
    override val isKitsMessagePopupShown: Flow<Boolean> get() = dataStore.data
        .map { preferences ->
            preferences[Keys.showKitsMessagePopup] ?: false
        }

    /**
     * Gives internal code access to the key under which the app version is stored.
     */
    internal val appVersionStringKey get() = Keys.appVersion

    /**
     * A missing stored version differs from any given version, so this emits true until a version
     * has been stored; a changed version is stored at once, so the change is reported only once.
     */
    override fun isAppVersionChanged(gameVersion: String): Flow<Boolean> =
        AppVersionChangedFlow(dataStore.data, this, gameVersion)

    /**
     * Replaces the whole stored set rather than merging with it.
     */
    override suspend fun setCookiesPreferences(cookies: HashSet<String>) {
        dataStore.edit { preferences ->
            preferences[Keys.cookies] = cookies
        }
    }

    override suspend fun removeCookie() {
        dataStore.edit {
            it.remove(Keys.cookies)
        }
    }

    /**
     * Wraps the stored set in a new HashSet, which is empty when nothing is stored, so callers
     * always get a non-null mutable set.
     */
    override val cookies get() = dataStore.data
        .map { preferences ->
            val cookies = preferences[Keys.cookies]
            HashSet(cookies ?: setOf())
        }

    override suspend fun setSponsor(sponsor: Sponsor) {
        dataStore.edit { preferences ->
            preferences[Keys.sponsor] = dataSerializer.toJson(sponsor)
        }
    }

    /**
     * When the key is missing an empty string is passed to fromJson, so what a missing sponsor
     * yields depends on dataSerializer.
     */
    override val sponsor get() = dataStore.data
        .map { preferences ->
            val sponsorJson =
                preferences[Keys.sponsor] ?: ""
            dataSerializer.fromJson(sponsorJson, Sponsor::class.java)
        }

    override suspend fun setTourId(tourId: Int) {
        dataStore.edit { preferences ->
            preferences[Keys.tourId] = tourId
        }
    }

    /**
     * Reads a single snapshot with first() instead of exposing a Flow. An unset id returns 50.
     */
    override suspend fun getTourId() = dataStore.data
        .map { preferences ->
            preferences[Keys.tourId] ?: 50
        }.first()

    /**
     * The JSON is built before the edit starts, so the transaction only assigns the string.
     */
    override suspend fun setUser(user: User) {
        val userJson = dataSerializer.toJson(user)
        dataStore.edit { preferences ->
            preferences[Keys.user] = userJson
        }
    }

    override suspend fun removeUser() {
        dataStore.edit {
            it.remove(Keys.user)
        }
    }

    override val user get() = dataStore.data
        .map { preferences ->
            val userJson = preferences[Keys.user] ?: ""
            dataSerializer.fromJson(userJson, User::class.java)
        }

    /**
     * Replaces any stored team info. removeCreateFlowData clears it together with the page enum.
     */
    override suspend fun setUserTeamInfo(userTeamInfo: UserTeamInfo) {
        val userTeamInfoJson = dataSerializer.toJson(userTeamInfo)
        dataStore.edit { preferences ->
            preferences[Keys.userTeamInfo] = userTeamInfoJson
        }
    }

    override suspend fun setRecommendedInfoPopupShown(shown: Boolean) {
        dataStore.edit { preferences ->
            preferences[Keys.recommendedInfoShown] = shown
        }
    }

    /**
     * Unlike setUser, the serialization runs inside the edit block. The also call stores the JSON
     * string it produces.
     */
    override suspend fun setMessageCardData(cardData: MessageCardData) {
        dataStore.edit { preferences ->
            dataSerializer.toJson(cardData)
                .also { preferences[Keys.notificationMessageCardData] = it }
        }
    }

    override suspend fun removeMessageCardData() {
        dataStore.edit {
            it.remove(Keys.notificationMessageCardData)
        }
    }

    /**
     * Writes the plain boolean flag. This is a different key from the per-user
     * NotificationPopupUserData saved by setNotificationPopupShown.
     */
    override suspend fun setIsNotificationPopupShown(isShown: Boolean) {
        dataStore.edit { preferences ->
            preferences[Keys.notificationPopupShown] = isShown
        }
    }

    /**
     * A missing entry is passed to fromJson as an empty string, so the nullable result depends on
     * dataSerializer.
     */
    override val messageCardData: Flow<MessageCardData?> get() = dataStore.data
        .map { preferences ->
            val messageCardDataJson =
                preferences[Keys.notificationMessageCardData] ?: ""
            dataSerializer.fromJson(messageCardDataJson, MessageCardData::class.java)
        }

    /**
     * The type is declared Boolean? but the elvis default means the flow never emits null.
     */
    override val isNotificationPopupShown: Flow<Boolean?> get() = dataStore.data
        .map { preferences ->
            preferences[Keys.notificationPopupShown] ?: false
        }

    /**
     * Missing data is handled the same way as in messageCardData, with an empty string given to
     * fromJson.
     */
    override val userTeamInfo: Flow<UserTeamInfo?> get() = dataStore.data
        .map { preferences ->
            val userTeamInfoJson =
                preferences[Keys.userTeamInfo] ?: ""
            dataSerializer.fromJson(userTeamInfoJson, UserTeamInfo::class.java)
        }

    override suspend fun removeUserTeamInfo() {
        dataStore.edit {
            it.remove(Keys.userTeamInfo)
        }
    }

    /**
     * The type is inferred as a Flow of Boolean, which is false until the flag is set.
     */
    override val recommendedInfoPopupShown get() = dataStore.data
        .map { preferences ->
            preferences[Keys.recommendedInfoShown] ?: false
        }

    override suspend fun removeRecommendedInfoPopupShown() {
        dataStore.edit {
            it.remove(Keys.recommendedInfoShown)
        }
    }

    override suspend fun setToolTipShown(isShown: Boolean) {
        dataStore.edit { preferences ->
            preferences[Keys.showToolTip] = isShown
        }
    }

    /**
     * Falls back to false, so removeToolTipShown makes the tooltip count as not shown again.
     */
    override val isToolTipShown get() = dataStore.data
        .map { preferences ->
            preferences[Keys.showToolTip] ?: false
        }

    override suspend fun removeToolTipShown() {
        dataStore.edit {
            it.remove(Keys.showToolTip)
        }
    }

    // ----------- Create Team Page Name Enum --------------------------------

    override suspend fun setCreateTeamPageEnum(createTeamPageNameEnum: CreateTeamPageNameEnum) {
        // Stores the enum constant's name, which the getter turns back into the enum with valueOf.
        dataStore.edit { preferences ->
            preferences[Keys.createTeamPageNameEnum] = createTeamPageNameEnum.name
        }
    }

    /**
     * The stored name must match a current constant for valueOf to succeed. When nothing is
     * stored, the flow returns TEAM_INFO.
     */
    override val createTeamPageEnum get() = dataStore.data
        .map { preferences ->
            val createTeamPageEnum = preferences[Keys.createTeamPageNameEnum]
            createTeamPageEnum?.let { CreateTeamPageNameEnum.valueOf(it) }
                ?: CreateTeamPageNameEnum.TEAM_INFO
        }

    override suspend fun removeCreateTeamPageEnum() {
        dataStore.edit {
            it.remove(Keys.createTeamPageNameEnum)
        }
    }

    /**
     * Runs two separate edits one after the other. Observers can therefore see the page enum
     * cleared while the team info is still present.
     */
    override suspend fun removeCreateFlowData() {
        removeCreateTeamPageEnum()
        removeUserTeamInfo()
    }

    // ------------ LAST FETCHED PLAYER LIST MD ID --------------------------
    override suspend fun setPlayerListMdId(id: Int) {
        dataStore.edit { preferences ->
            preferences[Keys.lastFetchedPlayerListMdId] = id
        }
    }

    /**
     * Emits -1 until a matchday id has been recorded.
     */
    override val playerListMdId: Flow<Int> get() = dataStore.data
        .map { preferences ->
            preferences[Keys.lastFetchedPlayerListMdId] ?: -1
        }

    override suspend fun removePlayerListMdId() {
        dataStore.edit {
            it.remove(Keys.lastFetchedPlayerListMdId)
        }
    }
    // ----------------------------------------------------------------------------

    override suspend fun setCompositions(compositions: Map<String, Composition>) {
        // LiveData's setValue must run on the main thread. This function does not switch
        // dispatchers, so the caller's coroutine has to be on it.
        _composition.value = compositions
    }

    override val composition get() = _composition.asFlow()

    override suspend fun removeCompositions() {
        // Resets to an empty map, the same as the starting value, rather than to null.
        _composition.value = mapOf()
    }

    override suspend fun setInset(v: FantasyInset) {
        _inset.value = v
    }

    /**
     * Emits null until setInset is first called, because _inset starts with an explicit null.
     */
    override val inset: Flow<FantasyInset?> get() = _inset.asFlow()

    override val livePlayerPoint get() = _livePlayerPoint.asFlow()

    override suspend fun setLivePlayerPoint(v: LivePlayerPoints?) {
        // postValue may be called from any thread. The value reaches observers later on the main
        // thread, and if several posts arrive before delivery, only the last one is seen.
        _livePlayerPoint.postValue(v)
    }

    /**
     * The true branch posts null asynchronously from any thread. The false branch sets null
     * immediately but needs the main thread. A value posted earlier but not yet delivered is still
     * applied after a synchronous null.
     */
    override suspend fun removeLivePlayerPoint(forPublishing: Boolean) {
        if (forPublishing) {
            _livePlayerPoint.postValue(null)
        } else {
            _livePlayerPoint.value = null

        }
    }

    override val playingPlayerTotPoints get() = _playingPlayerTotPoints.asFlow()

    override suspend fun setPlayingPlayerTotPoints(v: PlayingPlayerTotPoints?) {
        // Like setLivePlayerPoint, this posts, so it can be called off the main thread, but
        // observers see the change only after the main thread runs it.
        _playingPlayerTotPoints.postValue(v)
    }

    override suspend fun removePlayingPlayerTotPoints() {
        _playingPlayerTotPoints.postValue(null)
    }

    override suspend fun setGameDaysData(v: GameDay) {
        // Assigning a StateFlow value is thread-safe and needs no particular dispatcher.
        _gameDaysData.value = v
    }

    override val gameDaysData: Flow<GameDay?> get() = _gameDaysData

    /**
     * A synchronous snapshot for callers that cannot collect a Flow. It is null until
     * setGameDaysData runs or after removeGameDaysData.
     */
    override val currentGameDayResponse: GameDay? get() = _gameDaysData.value

    /**
     * Maps each game day to true only when it is non-null and its isLive() check passes, so a
     * missing game day counts as not live.
     */
    override val isLive: Flow<Boolean> get() = _gameDaysData
        .map { gameDay ->
            gameDay?.isLive() == true
        }

    override suspend fun removeGameDaysData() {
        _gameDaysData.value = null
    }

    /**
     * A one-shot read: it returns the current stored flag, or false, instead of a Flow.
     */
    override suspend fun isMyTeamFilterPopupShown(): Boolean {
        return dataStore.data
            .map { preferences ->
                preferences[Keys.myTeamFilterPopupShown] ?: false
            }.first()
    }

    override suspend fun removeMyTeamFilterPopupShown() {
        dataStore.edit {
            it.remove(Keys.myTeamFilterPopupShown)
        }
    }

    override suspend fun setMyTeamFilterPopupShown(isShown: Boolean) {
        dataStore.edit { preferences ->
            preferences[Keys.myTeamFilterPopupShown] = isShown
        }
    }

    /**
     * Emits null when nothing has been stored, while readChangedShareTeamIds turns the same case
     * into an empty mutable set.
     */
    override val changedShareTeamIds: Flow<Set<String>?> get() {
        val type = object : TypeToken<Set<String>>() {}.type
        return dataStore.data
            .map { preferences ->
                preferences[Keys.shareTeamChangedGameDayId]?.let {
                    dataSerializer.fromJson<Set<String>>(it, type)
                }
            }
    }

    override suspend fun addChangedShareTeamIds(ids: Set<String>) {
        // Reads the stored set, merges, then writes it back within one edit. Example: stored
        // {"1","2"} plus {"2","3"} is saved as {"1","2","3"}.
        dataStore.edit { preferences ->
            val changedShareTeamIds = readChangedShareTeamIds(preferences)
            changedShareTeamIds.addAll(ids)
            preferences[Keys.shareTeamChangedGameDayId] =
                dataSerializer.toJson(changedShareTeamIds)
        }
    }

    /**
     * Removes one id from the stored set. If the id is absent, or nothing was stored, the set is
     * still written back, possibly as an empty serialized set, rather than the key being removed.
     */
    override suspend fun removeChangedShareTeamIds(ids: String) {
        dataStore.edit { preferences ->
            val changedShareTeamIds = readChangedShareTeamIds(preferences)
            changedShareTeamIds.remove(ids)
            preferences[Keys.shareTeamChangedGameDayId] =
                dataSerializer.toJson(changedShareTeamIds)
        }
    }

    /**
     * Reads from the preferences passed in, which inside an edit is the transaction's current
     * state. The returned set is a mutable copy and is empty when the key is missing.
     */
    private fun readChangedShareTeamIds(preferences: Preferences): MutableSet<String> {
        val type = object : TypeToken<Set<String>>() {}.type
        return preferences[Keys.shareTeamChangedGameDayId]?.let {
            dataSerializer.fromJson<Set<String>>(it, type)
        }?.toMutableSet() ?: mutableSetOf()
    }

    /**
     * Removes the key entirely, so changedShareTeamIds then emits null instead of an empty set.
     */
    override suspend fun removeAllChangedShareTeamIds() {
        dataStore.edit { preferences ->
            preferences.remove(Keys.shareTeamChangedGameDayId)
        }
    }

    /**
     * All card versions are kept as one JSON map of card key to version. The result is null when
     * the map is missing or has no entry for this key.
     */
    override fun getDismissCardVersion(key: String): Flow<String?> = dataStore.data.map {
        val json = it[Keys.dismissibleCardVisibility]
        if (json != null) {
            val dismissibleCardVisibility = HashMap<String, String>(
                dataSerializer.fromJson<Map<String, String>>(
                    json,
                    stringMapType
                )
            )
            dismissibleCardVisibility[key]
        } else {
            null
        }
    }

    /**
     * Merges a single entry into the stored map. Example: stored {"a":"1"} with key "b" and
     * version "2" becomes {"a":"1","b":"2"}, while passing key "a" instead would overwrite it with
     * "2".
     */
    override suspend fun setDismissCardVersion(key: String, version: String) {
        dataStore.edit { preferences ->
            val json = preferences[Keys.dismissibleCardVisibility]
            val dismissibleCardVisibility = if (json != null) {
                HashMap<String, String>(
                    dataSerializer.fromJson<Map<String, String>>(
                        json,
                        stringMapType
                    )
                )
            } else {
                HashMap()
            }
            dismissibleCardVisibility[key] = version
            preferences[Keys.dismissibleCardVisibility] =
                dataSerializer.toJson(dismissibleCardVisibility)
        }
    }

    /**
     * Drops every card's saved version at once, so getDismissCardVersion returns null for every
     * key afterwards.
     */
    override suspend fun clearDismissibleCard() {
        dataStore.edit { preferences ->
            preferences.remove(Keys.dismissibleCardVisibility)
        }
    }

    /**
     * Replaces any earlier NotificationPopupUserData with the new object, serialized inside the
     * edit.
     */
    override suspend fun setNotificationPopupShown(user: NotificationPopupUserData) {
        dataStore.edit { preferences ->
            dataSerializer.toJson(user)
                .also { preferences[Keys.notificationPopupUserData] = it }
        }
    }

    /**
     * Follows the same empty-string fallback as the other JSON getters, so the result when nothing
     * is stored depends on dataSerializer.
     */
    override val notificationShownUserData get() = dataStore.data
        .map { preferences ->
            val notificationPopupUserDataJson =
                preferences[Keys.notificationPopupUserData] ?: ""
            dataSerializer.fromJson(notificationPopupUserDataJson, NotificationPopupUserData::class.java)
        }



    /**
     * Can only set the flag to true. There is no reset for it in this class.
     */
    override suspend fun setIsMatchDetailTipShown() {
        dataStore.edit { it[Keys.isMatchDetailTipShown] = true }
    }

    override val isMatchDetailTipShown get() = dataStore.data.map { it[Keys.isMatchDetailTipShown] ?: false}

    /**
     * Like setIsMatchDetailTipShown, this only ever writes true.
     */
    override suspend fun markCompareTeamTipShown() {
        dataStore.edit { it[Keys.isCompareTeamTipShown] = true }
    }

    override val isCompareTeamTipShown get() = dataStore.data.map { it[Keys.isCompareTeamTipShown] ?: false }

    /**
     * Stores one achievement object that replaces the previous one, not a list.
     */
    override suspend fun setLeagueShareAchievement(achievement: LeagueShareAchievement) {
        dataStore.edit { it[Keys.leagueShareAchievement] = dataSerializer.toJson(achievement) }
    }

    /**
     * Uses the empty-string fallback like the other JSON getters when no achievement is stored.
     */
    override val leagueShareAchievement: Flow<LeagueShareAchievement?> get() {
        return dataStore.data.map { achievements ->
            val data = achievements[Keys.leagueShareAchievement] ?: ""
            dataSerializer.fromJson(data, LeagueShareAchievement::class.java)
        }
    }


    override suspend fun removeLeagueShareAchievement() {
        dataStore.edit { it.remove(Keys.leagueShareAchievement) }
    }

    companion object {
        val TAG: String = "DataStoreManagerImpl"

        /**
         * The preferencesDataStore delegate keeps one DataStore per file in the process. Creating
         * a second instance for the same file name would conflict, so all access goes through this
         * property.
         */
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
            name = "eurofantasy_data_store"
        )
    }
}
