/*
 * Keeps an app-wide in-memory copy of cached game data (config, constraints, default and game
 * translations, compositions, sponsor, users) and derived state such as the current match day,
 * live status and network status. init() launches collectors on one Main-dispatcher scope, and
 * each collector copies its upstream flow into a private field. The getters read those fields
 * directly, so they return whatever arrived last, or the initial empty or null value. clear()
 * cancels the collectors but keeps the values. The match day and isEot read the constraints field
 * at the moment they run, so their results depend on whether constraints have already arrived.
 */
package com.bradara.gaminghub.eurofantasy.framework.datasource

import com.bradara.gaminghub.core.library.model.User as CoreUser
import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.cache.CompositionCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConfigCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConstraintsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.TranslationsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.getCurrentMatchDayId
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.isLive
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.ScenarioCodeEnum
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatus
import com.bradara.gaminghub.eurofantasy.framework.helper.NetworkStatusTracker
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerViewTranslations

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Singleton
class InMemoryStoreImpl @Inject constructor(
    private val preferenceManager: PreferenceManager,
    private val configCacheDataSource: ConfigCacheDataSource,
    private val translationsCacheDataSource: TranslationsCacheDataSource,
    private val constraintsCacheDataSource: ConstraintsCacheDataSource,
    private val compositionCacheDataSource: CompositionCacheDataSource,
    private val networkStatusTracker: NetworkStatusTracker
) : Store {

    companion object {
        private const val TAG = "InMemoryStoreImpl"
    }

    /**
     * All collectors run here on the main thread, so the fields are written from one thread.
     * clear() cancels only the children, so this scope's Job stays usable for the next init().
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Main)

    /**
     * Stays empty until the "GAME" translations flow emits a non-empty map.
     */
    private var inMemoryTranslation: Map<String, String> = mapOf()
    private var inMemoryDefaultTranslation: Map<String, String> = mapOf()
    private var inMemoryConstraints: Constraints? = null
    private var inMemoryConfig: Config? = null
    /**
     * Stays null until the first non-empty composition list arrives.
     */
    private var inMemoryComposition: List<Composition>? = null
    override var user: User? = null
        private set
    override var coreUser: CoreUser? = null
        private set
    private var mSponsors: Sponsor? = null
    /**
     * Built on first access to playerTranslations and then reused; later translation updates do
     * not rebuild it.
     */
    private var mPlayerViewTranslations: PlayerViewTranslations? = null
    /**
     * Stays -1 until a caller assigns tourFtMdId.
     */
    private var ftTourId: Int = -1

    private val _notificationCardVisible = MutableStateFlow(false)
    override val isNotificationCardVisible: Flow<Boolean> get() = _notificationCardVisible
    override fun setNotificationCard(visible: Boolean) {
        _notificationCardVisible.value = visible
    }

    /**
     * MatchDayId handling
     */

    override val currentMatchDayId = MutableStateFlow(0)

    /**
     * The first assignment runs synchronously when init() calls this. On the first init() the
     * constraints collector has not run yet, so the seed is usually 0. Each game-days emission
     * then recomputes the value.
     */
    private fun setCurrentMatchDayBasedOnGameDays() {
        currentMatchDayId.value =
            inMemoryConstraints?.matchdayId ?: 0
        preferenceManager.gameDaysData.onEach { gameDays ->
            currentMatchDayId.value = when {
                // isEot is read when each game-days emission arrives, so it uses whatever
                // constraints are held at that time.
                isEot -> {
                    // With null constraints the key becomes the string "null". If constraints say
                    // 5 and mdDetails has key "5", the result is 5. Otherwise the first key is
                    // used, for example "3" gives 3.
                    if (gameDays?.mdDetails?.get(inMemoryConstraints?.matchdayId.toString()) != null) {
                        inMemoryConstraints?.matchdayId ?: 0
                    } else {
                        gameDays?.mdDetails?.keys?.firstOrNull()?.toIntOrNull()
                            ?: inMemoryConstraints?.matchdayId
                                    ?: 0
                    }
                }

                gameDays != null -> {
                    // Outside EOT the game-days helper picks the day. A missing or non-numeric id
                    // falls back to the constraints' match day, then to 0.
                    gameDays.getCurrentMatchDayId()?.toIntOrNull()
                        ?: inMemoryConstraints?.matchdayId
                                ?: 0
                }

                else -> {
                    // A null game-days value resets the match day to 0.
                    0
                }
            }
        }.launchIn(coroutineScope)
    }

    private val _isGameLive = MutableStateFlow<Boolean>(false)
    override val isGameLive: StateFlow<Boolean> = _isGameLive

    private fun updateGameLiveStatus() {
        coroutineScope.launch {
            // collect never returns on its own; only clear() stops it. A null game day counts as
            // not live.
            preferenceManager.gameDaysData.collect { gameday ->
                _isGameLive.value = gameday?.isLive() ?: false
            }
        }
    }

    private fun updateMemoryCompositions() {
        // Null or empty lists are dropped. distinctUntilChanged always passes the first value.
        // After that it compares each new list with the stored field, not with the previous
        // emission.
        compositionCacheDataSource.compositionsFlow.filter { !it.isNullOrEmpty() }
            .distinctUntilChanged { _, newComposition ->
                inMemoryComposition == newComposition
            }.onEach { compositions ->
            inMemoryComposition = compositions
            Logger.i("updateMemoryCompositions: ")
        }.launchIn(coroutineScope)
    }

    private fun updateMemoryConfig() {
        // Same pattern as the compositions collector: nulls are dropped, and values equal to the
        // held config are skipped.
        configCacheDataSource.configFlow.filterNotNull()
            .distinctUntilChanged { _, newConfig ->
                inMemoryConfig == newConfig
            }.onEach { config ->
                config?.let { inMemoryConfig = it }
                Logger.i("updateMemoryConfig: ")
            }.launchIn(coroutineScope)
    }

    private fun updateMemoryConstraints() {
        constraintsCacheDataSource.constraintsFlow.filterNotNull()
            .distinctUntilChanged { _, newConstraints ->
                inMemoryConstraints == newConstraints
            }.onEach { newConstraints ->
            inMemoryConstraints = newConstraints
            Logger.i("updateMemoryConstraints: ")
        }.launchIn(coroutineScope)
    }

    private fun updateMemoryDefaultTranslations() {
        // The language code is read once, when the flow is built. A language change reaches this
        // collector only after clear() and another init(). "DEFAULT_GAME" fills
        // defaultTranslations, while "GAME" feeds getTranslation.
        translationsCacheDataSource.getFlow("DEFAULT_GAME", FantasyGamingHubConstant.languageCode)
            .filter { !it.isNullOrEmpty() }
            .distinctUntilChanged { _, newTranslations -> inMemoryDefaultTranslation == newTranslations }
            .onEach { translations ->
                inMemoryDefaultTranslation = translations ?: mapOf()
                Logger.i("updateMemoryDefaultTranslations: ")
            }.launchIn(coroutineScope)
    }

    private fun updateMemorySponsors() {
        // The sponsor comes from preferences rather than a cache data source. Equal values are
        // skipped against the stored field.
        preferenceManager.sponsor.filterNotNull().distinctUntilChanged { _, newTranslations ->
            mSponsors == newTranslations
        }.onEach { sponsor ->
            mSponsors = sponsor
            Logger.i("updateMemorySponsors: ")
        }.launchIn(coroutineScope)
    }

    private fun updateMemoryTranslations() {
        translationsCacheDataSource.getFlow("GAME", FantasyGamingHubConstant.languageCode)
            .filter { !it.isNullOrEmpty() }
            .distinctUntilChanged { _, newTranslations -> inMemoryTranslation == newTranslations }
            .onEach { translations ->
                inMemoryTranslation = translations ?: mapOf()
                Logger.i("updateMemoryTranslations: ")
            }.launchIn(coroutineScope)

    }

    private val _isNetworkConnected = MutableStateFlow(false)
    /**
     * Exposes the mutable flow itself, so callers can also write to it.
     * updateNetworkConnectionStatus overwrites the value on each tracker emission.
     */
    override val isNetworkConnected: MutableStateFlow<Boolean> get() {
        return _isNetworkConnected
    }

    private fun updateNetworkConnectionStatus() {
        networkStatusTracker.networkStatus.onEach {
            // Every status other than Available maps to false.
            _isNetworkConnected.value = it == NetworkStatus.Available
        }.launchIn(coroutineScope)
    }

    /**
     * Cancels only the collectors and keeps the scope alive (the store is one for the app), so the
     * next visit's init() starts them again. Cached values stay readable.
     */
    override fun clear() {
        coroutineScope.coroutineContext.cancelChildren()
    }

    /**
     * Null when no config is held yet or when adBanner has no entry for the current language code.
     */
    override val adUnitId: String? get() = config?.adBanner?.get(FantasyGamingHubConstant.languageCode)

    override val playerTranslations: PlayerViewTranslations get() {
        // The first read builds the object from the game translations held at that moment. If
        // "mPts" is missing, "pts" is used.
        return mPlayerViewTranslations ?: run {
            val points = getTranslation("mPts") { "pts" }
            val point = getTranslation("mPt") { "pt" }
            val vs = getTranslation("vs_short") { "v" }
            // The key "-" falls back to "€".
            val fixed = getTranslation("-") { "€" }
            val out = getTranslation("out") { "OUT" }
            val million = getTranslation("million") { "m" }
            val currency = PlayerViewTranslations(points, point, vs, fixed, out, million)
            mPlayerViewTranslations = currency
            currency
        }
    }

    /**
     * Looks only in the "GAME" map. Default translations are never consulted, and the lambda runs
     * only when the key is absent.
     */
    override fun getTranslation(key: String, default: () -> String) =
        inMemoryTranslation[key] ?: default()

    override val composition: List<Composition>? get() {
        return inMemoryComposition
    }

    override val translation: Map<String, String> get() {
        return inMemoryTranslation
    }

    /**
     * Call this once a visit. Each call starts another full set of collectors in the same scope;
     * clear() stops them.
     */
    override fun init() {
        // Each of these calls only launches coroutines, and none of them waits for data. The Main
        // dispatcher starts them in launch order after init() returns. The match-day seed is the
        // exception: it reads constraints synchronously.
        updateMemoryConfig()
        updateMemoryConstraints()
        updateMemoryDefaultTranslations()
        updateMemoryTranslations()
        updateMemoryCompositions()
        cacheUserAndCoreUserData()
        updateGameLiveStatus()
        updateNetworkConnectionStatus()
        setCurrentMatchDayBasedOnGameDays()
        updateMemorySponsors()
    }

    /**
     * True only when the constraints' gamer card sub-scenario equals the POST_TOURNAMENT code.
     * Before any constraints arrive, the result depends on comparing null with that code.
     */
    override val isEot: Boolean get() {
        return if (constraints?.gamerCardSubScenario.equals(ScenarioCodeEnum.POST_TOURNAMENT.value)) true else false
    }

    override val config: Config? get() {
        return inMemoryConfig
    }

    override val constraints: Constraints? get() {
        return inMemoryConstraints
    }

    override val defaultTranslations: Map<String, String> get() = inMemoryDefaultTranslation

    override val sponsor: Sponsor? get() = mSponsors

    /**
     * A plain holder with no flow. It is not touched by init() or clear().
     */
    override var tourFtMdId: Int
        get() = ftTourId
        set(ftTourId) {
            this.ftTourId = ftTourId
        }

    private fun cacheUserAndCoreUserData() {
        // Two separate coroutines, so user and coreUser update independently. coreUser follows the
        // auth manager's global flow rather than preferences.
        coroutineScope.launch {
            preferenceManager.user.collect { user = it }
        }

        coroutineScope.launch {
            FantasyGamingHubAuthManager.user.collect {
                coreUser = it
            }
        }
    }

}
