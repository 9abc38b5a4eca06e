/*
 * Prepares the game at startup. It loads the remote configuration and clears tour-scoped
 * preferences when the tour id changes. For a signed-in user it refreshes the login, then
 * downloads constraints, players, translations, compositions, fixtures and game-day data at the
 * same time and writes them over the cached copies. Finally it sorts the user into one of the
 * InitializationResult variants. invoke runs these steps strictly in order, and
 * fetchRequiredDataAndSaveToLocal hands its combined results to saveIntoDatabase. Any exception
 * along the way becomes InitializationResult.Failure.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.cache.CompositionCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConfigCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.ConstraintsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.PlayerCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.cache.TranslationsCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.repository.AuthRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.data.source.ApiHelper
import com.bradara.gaminghub.eurofantasy.business.domain.auth.AuthRequest
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.config.Config
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.UserTeamInfo
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.loadTranslationIntoSkill
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubAuthManager
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.Logger
import com.bradara.gaminghub.eurofantasy.framework.datasource.cache.TranslationType
import com.bradara.gaminghub.eurofantasy.framework.ui.common.firstOrNullNonLoading
import com.bradara.gaminghub.eurofantasy.framework.ui.common.toBoolean
import com.bradara.gaminghub.eurofantasy.framework.ui.team.CreateTeamPageNameEnum
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

/**
 * Holds no mutable state of its own; it coordinates the injected sources, the shared store, the
 * preferences and the global FantasyGamingHubAuthManager login flag.
 */
class InitializeGameDataUseCase @Inject constructor(
    internal val apiHelper: ApiHelper,
    private val store: Store,
    internal val gameplayRepository: GameplayRepository,
    internal val preferenceManager: PreferenceManager,
    private val authRepository: AuthRepository,
    private val configCacheDataSource: ConfigCacheDataSource,
    private val constraintsCacheDataSource: ConstraintsCacheDataSource,
    private val translationsCacheDataSource: TranslationsCacheDataSource,
    private val compositionCacheDataSource: CompositionCacheDataSource,
    private val fixtureCacheDataSource: FixtureCacheDataSource,
    private val playerCacheDataSource: PlayerCacheDataSource
) {

    /**
     * Startup outcome for the caller; every variant except Failure carries isEot as read from the
     * store after the fresh data has been saved.
     */
    sealed class InitializationResult {
        abstract val isEot: Boolean

        /**
         * Reports isEot as false because no data was loaded to read it from.
         */
        object Failure: InitializationResult() {
            override val isEot: Boolean
                get() = false
        }

        /**
         * Returned whenever nobody is signed in, carrying the locally saved draft team and the
         * create-team page last visited.
         */
        data class AnonymousUser(
            val anonymousUserData: AnonymousUserData? = null,
            override val isEot: Boolean
        ): InitializationResult()
        /**
         * Signed in but the cached user has no team, so the local draft data is passed on as it is
         * for anonymous users.
         */
        data class UserWithOutTeam(
            val anonymousUserData: AnonymousUserData? = null,
            override val isEot: Boolean
        ): InitializationResult()
        /**
         * Signed in with an existing team, so no local draft data is needed.
         */
        data class UserWithTeam(
            override val isEot: Boolean
        ): InitializationResult()
    }

    /**
     * Snapshot of preference values: anySubsMade is true when at least one player's benchPosition
     * differs from its original bench position.
     */
    data class AnonymousUserData(
        val userTeam: UserTeamInfo?,
        val anySubsMade: Boolean,
        val lastPageVisited: CreateTeamPageNameEnum?
    )

    /**
     *  Clear data in local (cache) when tour changes
     * */
    private suspend fun clearDataWhenTourChanges() {
        /**
         * Called only from invoke, before the new tour id is stored.
         */
        preferenceManager.removePlayerListMdId()
        preferenceManager.removeKitsMessagePopupShown()
    }

    /**
     * The result depends on login state and the cached user's team flag, and those checks run only
     * after the fresh data has been saved.
     */
    suspend operator fun invoke(): InitializationResult {
        return try {
            withContext(Dispatchers.IO) {
                // Without a configuration nothing is fetched or cached, and the caller gets
                // Failure at once.
                val config = apiHelper.getConfiguration()
                if (config == null) {
                    Logger.i(TAG, "Null configuration")
                    return@withContext InitializationResult.Failure
                } else Logger.i(TAG, "Config Data is Present")
                var isTourChanged = false
                // A missing TOURID is compared and stored as 50; e.g. a stored id of 49 with a
                // null TOURID counts as a tour change and saves 50.
                if (preferenceManager.getTourId() != (config.TOURID ?: 50)) {
                    isTourChanged = true
                }
                Logger.i(
                    TAG,
                    "Preference Tour Id: ${preferenceManager.getTourId()}; Config Tour Id: ${config.TOURID}"
                )
                if (isTourChanged) {
                    clearDataWhenTourChanges()
                    // Saving the new id means the next launch within the same tour skips the
                    // clearing step.
                    preferenceManager.setTourId(config.TOURID ?: 50)
                }

                val languageCode = FantasyGamingHubConstant.languageCode

                Logger.i(TAG, "Fetching fantasy data - Started")

                // A false return here does not stop initialization; only a thrown exception leads
                // to Failure.
                updateFantasyUserData()

                Logger.i(TAG, "Fantasy data fetched - Done")

                Logger.i(TAG, "Storing data in local - Started")
                fetchRequiredDataAndSaveToLocal(config = config, languageCode = languageCode)
                Logger.i(TAG, "Stored data in local - Done")

                loadTranslationIntoSkill(store)

                // Read only after loadTranslationIntoSkill, so it reflects the store after the new
                // data was written.
                val isEot = store.isEot

                if(FantasyGamingHubAuthManager.isLoggedIn.not()) {
                    val userTeamInfo = preferenceManager.userTeamInfo.firstOrNull()
                    // The comparison with true turns a missing team info or team list into false.
                    val anySubsMade = userTeamInfo?.team?.any {
                            it.benchPosition != it.getOriginalBenchPosition()
                    } == true
                    val lastPageVisited = preferenceManager.createTeamPageEnum.firstOrNull()
                    return@withContext InitializationResult.AnonymousUser(
                        anonymousUserData = AnonymousUserData(
                            userTeam = userTeamInfo,
                            anySubsMade = anySubsMade,
                            lastPageVisited = lastPageVisited
                        ),
                        isEot = isEot
                    )
                }else{
                    // The team flag comes from the cached user, which updateFantasyUserData may
                    // have refreshed through the login call.
                    if(isUserTeamExists()) return@withContext InitializationResult.UserWithTeam(isEot = isEot)
                    else{
                        val userTeamInfo = preferenceManager.userTeamInfo.firstOrNull()
                        val anySubsMade = userTeamInfo?.team?.any {
                                it.benchPosition != it.getOriginalBenchPosition()
                        } == true
                        val lastPageVisited = preferenceManager.createTeamPageEnum.firstOrNull()
                        return@withContext    InitializationResult.UserWithOutTeam(
                            anonymousUserData = AnonymousUserData(
                                userTeam = userTeamInfo,
                                anySubsMade = anySubsMade,
                                lastPageVisited = lastPageVisited
                            ),
                            isEot = isEot
                        )
                    }
                }
            }
        } catch (e: Exception) {
            Logger.i(TAG, "Exception in UseCase:" + e)
            InitializationResult.Failure
        }
    }

    /**
     * Takes the first emitted cached user and passes its isTeamExists flag through toBoolean.
     */
    private suspend fun isUserTeamExists() = preferenceManager.user.firstOrNull()?.isTeamExists.toBoolean()

    /**
     * Starts every download concurrently inside one IO scope, and then saves all results together.
     */
    private suspend fun fetchRequiredDataAndSaveToLocal(
        config: Config,
        languageCode: String
    ) {
        withContext(Dispatchers.IO) {

            // A signed-in user's game-day request takes its address from the store's config, which the store reads from
            // the cache: a first visit has none cached yet, so the config is cached first and the request waits until
            // the store has it.
            val gameDay = async {
                if (FantasyGamingHubAuthManager.isLoggedIn && store.config == null) {
                    configCacheDataSource.insert(config)
                    // Polls every 10 ms until the store reports the config that was just inserted.
                    while (store.config == null) delay(10)
                }
                gameDayAsync()
            }

            // Awaited at once because the players job reads its match day from it. The game-day
            // request started above keeps running meanwhile.
            val constraints = async { fetchConstraints(config) }.await()

            // Starts only after constraints are available, because it needs them.
            val players = async { playersAsync(constraints, config, languageCode) }

            // Translations, compositions and fixtures depend only on config and language, so they
            // run alongside players and game day.
            val trans = async { transAsync(config, languageCode) }

            val compositions = async { fetchCompositions(config) }

            val fixtures = async { fetchFixtures(config, languageCode) }

            // If any job throws, the scope cancels the others and the exception reaches invoke's
            // catch, so nothing is saved and Failure is returned.
            val translation = trans.await()
            val fixtureData = fixtures.await()
            val compositionData = compositions.await()
            val playerData = players.await()
            // The game-day result is not kept here; it is awaited so that job finishes before the
            // cache is rewritten.
            gameDay.await()

            saveIntoDatabase(
                translationData = translation,
                languageCode = languageCode,
                fixtures = fixtureData,
                compositions = compositionData,
                constraintData = constraints,
                config = config,
                players = playerData
            )
        }
    }

    /**
     * Replaces each cached table by deleting and then inserting. Compositions and constraints keep
     * their old rows when their new value is null. Translations, fixtures and players are replaced
     * with empty data when theirs is null.
     */
    private suspend fun saveIntoDatabase(
        translationData: Map<String, String>?,
        languageCode: String,
        fixtures: List<Fixture>?,
        compositions: List<Composition>?,
        constraintData: Constraints?,
        config: Config,
        players: List<Player>?
    ) {
        // Deleting first keeps a single config row, even when the same config was already inserted
        // while game day was awaited.
        configCacheDataSource.delete()
        configCacheDataSource.insert(config)
        // Only translations of the GAME type are cleared and rewritten; other types keep their
        // cached rows.
        translationsCacheDataSource.delete("GAME")
        translationsCacheDataSource.insertAll(
            languageCode = languageCode,
            type = TranslationType.GAME,
            translationData = translationData ?: emptyMap()
        )
        // A null list leaves the previously cached compositions in place.
        compositions?.let {
            compositionCacheDataSource.delete()
            compositionCacheDataSource.insertAll(it)
        }
        constraintData?.let {
            constraintsCacheDataSource.delete()
            constraintsCacheDataSource.insert(it)
        }
        // Unlike compositions, a null fixture list empties the table.
        fixtureCacheDataSource.deleteAllFixtures()
        fixtureCacheDataSource.insertFixtures(fixtures ?: listOf())
        playerCacheDataSource.deleteAllPlayers()
        playerCacheDataSource.insertPlayers(players ?: listOf())
    }

    /**
     * Returns true when nobody is signed in or the login call succeeds. It returns false when the
     * user or access token is missing, or when the login response is not a success.
     */
    private suspend fun updateFantasyUserData(): Boolean {
        return withContext(Dispatchers.IO){
            if(!FantasyGamingHubAuthManager.isLoggedIn) return@withContext true
            val user = FantasyGamingHubAuthManager.user.firstOrNull()
            val accessToken = FantasyGamingHubAuthManager.token.firstOrNull()?.accessToken
            if (user != null && accessToken != null) {
                val request = AuthRequest(
                    accessToken = accessToken,
                    countryCode = user.refCountryCode,
                    favTeamId = user.refFavClubName,
                    fullName = user.username.toString(),
                    gigyaId = user.refId.orEmpty(),
                    level = user.level.toString(),
                    levelName = user.levelName.orEmpty(),
                    profilePic = user.avatar.url.orEmpty(),
                    socialId = user.id.toIntOrNull() ?: 0,
                    userId = user.id.toIntOrNull() ?: 0
                )
                // The request carries the access token, so it is not written to the log
                Logger.i(TAG, "updateFantasyUserData")
                // Only a Resource.Success counts; any other response falls through to the false
                // return below.
                authRepository.login(request = request).firstOrNullNonLoading().let { response ->
                    if (response is Resource.Success) return@withContext true
                }
            }

            return@withContext false
        }

    }


    companion object {
        /**
         * Shared by every log call in this class.
         */
        private const val TAG = "InitializeGameDataUseCa"
    }
}
