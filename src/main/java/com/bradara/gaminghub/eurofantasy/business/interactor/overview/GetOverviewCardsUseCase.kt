/*
 * Builds the overview screen's stream of results. Collecting the flow fetches the user's gamer
 * card on the IO dispatcher. On success it starts a long-lived observer that rebuilds the card
 * list whenever live player points, the dismissible card version or notification card visibility
 * change. On failure it emits a single Failed result. The observer job is kept in a field and
 * cancelled before a replacement starts, so repeated invocations on one instance do not leave
 * earlier collectors sending.
 */
package com.bradara.gaminghub.eurofantasy.business.interactor.overview

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.data.DismissibleCardPrefManager
import com.bradara.gaminghub.eurofantasy.business.data.PreferenceManager
import com.bradara.gaminghub.eurofantasy.business.data.cache.FixtureCacheDataSource
import com.bradara.gaminghub.eurofantasy.business.data.repository.FeedRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.GameplayRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.LeagueRepository
import com.bradara.gaminghub.eurofantasy.business.data.repository.SponsorRepository
import com.bradara.gaminghub.eurofantasy.business.domain.User
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCard
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.LivePlayerPoints
import com.bradara.gaminghub.eurofantasy.business.domain.overview.Card
import com.bradara.gaminghub.eurofantasy.business.domain.potm.POTMPlayer
import com.bradara.gaminghub.eurofantasy.business.domain.sponsors.Sponsor
import com.bradara.gaminghub.eurofantasy.business.domain.stats.SeasonStats
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHubConstant
import com.bradara.gaminghub.eurofantasy.business.utils.Resource
import com.bradara.gaminghub.eurofantasy.framework.helper.date.FantasyRelativeTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetOverviewCardsUseCase @Inject constructor(
    private val store: Store,
    private val preferenceManager: PreferenceManager,
    private val gameplayRepository: GameplayRepository,
    private val dismissibleCardPrefManager: DismissibleCardPrefManager,
    private val fixtureCacheDataSource: FixtureCacheDataSource,
    private val feedRepository: FeedRepository,
    private val relativeTimeFormatter: FantasyRelativeTimeFormatter,
    private val sponsorRepository: SponsorRepository,
    private val leagueRepository: LeagueRepository
) {

    companion object {
        private const val TAG = "GetOverviewListUseCase"
    }

    private var _mPOTMList: List<POTMPlayer>? = null
    private var _mStats: List<SeasonStats>? = null

    // version of the first visible dismissible card, or a fallback flow when there is none
    private val cardVersion: Flow<String> = store.config?.dismissibleCards
        ?.firstOrNull { it.isVisible == true }
        ?.persistKey
        ?.let { key -> dismissibleCardPrefManager.getDismissCardVersion(key).map { it.orEmpty() } }
        ?: flow { emit("") }

    /**
     * Success pairs the fetched gamer card with the list built from it. Failed is sent at most
     * once per collection, when the fetch ends in an error, in a success without data, or with no
     * terminal resource at all.
     */
    sealed class UseCaseResult {
        data class Success(val gamerCard: GamerCard, val cards: List<Card>) : UseCaseResult()
        object Failed : UseCaseResult()
    }

    /**
     * Holds the latest value of each observed source, so that one combine emission drives exactly
     * one rebuild of the card list.
     */
    data class CombineData(
        val livePlayerPoints: LivePlayerPoints?,
        val cardVersion: String,
        val isNotificationCardVisible: Boolean
    )

    /**
     * Written only after a successful fetch; null until then.
     */
    private var observeAndUpdateCardJob: Job? = null

    sealed class InternalGamerCardFetchResult {
        data class Success(val gamerCard: GamerCard) : InternalGamerCardFetchResult()
        object Failed : InternalGamerCardFetchResult()
    }

    /**
     * Calls the repository with the literal "1", the config's competition client id (or "3" when
     * config or id is null), the user's social id (null when there is no user) and the language
     * code. Every outcome is reduced to Success or Failed.
     */
    private suspend fun fetchOverviewCardData(user: User?): InternalGamerCardFetchResult {
        return withContext(Dispatchers.IO) {
            gameplayRepository
                .getGameCard(
                    "1",
                    store.config?.competitionClientId?.toString() ?: "3",
                    user?.socialId?.toString(),
                    FantasyGamingHubConstant.languageCode,
                )
                .firstOrNull {
                    // Any other resource state, such as loading, is skipped. Collection stops at
                    // the first Error or Success. If the flow completes without either,
                    // firstOrNull gives null and the trailing elvis returns Failed.
                    it is Resource.Error<*> || it is Resource.Success<*>
                }
                ?.let {

                    // if error
                    when (it) {
                        is Resource.Error<*> -> {
                            // A Success whose data is null also maps to Failed, through the elvis
                            // on the success branch.
                            InternalGamerCardFetchResult.Failed
                        }

                        is Resource.Success<*> -> {
                            // if success and there is data
                            it.data?.let { data ->
                                InternalGamerCardFetchResult.Success(data)
                            } ?: InternalGamerCardFetchResult.Failed
                        }

                        else -> {
                            // The filter above admits only Error and Success, so this branch only
                            // keeps the when expression exhaustive.
                            InternalGamerCardFetchResult.Failed
                        }
                    }
                } ?: InternalGamerCardFetchResult.Failed
        }
    }

    /**
     * Runs in the channelFlow's producer scope, so it keeps the flow open until the collector
     * stops or the job is cancelled. The fetched gamerCard is captured once and never refetched;
     * only the three observed inputs vary.
     */
    private fun ProducerScope<UseCaseResult>.observeAndUpdateGamerCard(
        gamerCard: GamerCard,
        potmByMD: List<POTMPlayer>?,
        seasonStats: List<SeasonStats>?,
        sponsor: Sponsor?,
        newJoinedLeagueList: List<String>?,
    ) = launch {
        // combine emits nothing until all three sources have emitted at least once. After that, a
        // change in any one of them triggers a rebuild using the latest values of the others.
        combine(
            preferenceManager.livePlayerPoint,
            cardVersion,
            store.isNotificationCardVisible
        ) { livePlayerPoints, cardVersion, isNotificationVisible ->
            CombineData(
                livePlayerPoints = livePlayerPoints,
                cardVersion = cardVersion,
                isNotificationCardVisible = isNotificationVisible
            )
        }.collect {
            // trySend does not suspend. If the channel buffer is full, this result is dropped
            // rather than holding up collection of the sources.
            this@observeAndUpdateGamerCard.trySend(
                UseCaseResult.Success(
                    gamerCard,
                    gamerCard.updateUserPoints(
                        store,
                        it.livePlayerPoints,
                        it.cardVersion,
                        fixtureCacheDataSource,
                        relativeTimeFormatter,
                        it.isNotificationCardVisible,
                        potmByMD,
                        seasonStats,
                        sponsor,
                        newJoinedLeagueList
                    ).injectCards(store.config)
                )
            )
        }
    }


    /**
     * Each call returns a new cold flow, and the fetch starts only when it is collected. The flow
     * completes after a failure but stays open after a success because of the launched observer.
     */
    operator fun invoke(): Flow<UseCaseResult> = channelFlow {
        launch {
            when (val result = fetchOverviewCardData(store.user)) {
                is InternalGamerCardFetchResult.Success -> {
                    // Stops the observer from an earlier successful invocation before the new one
                    // is stored.
                    observeAndUpdateCardJob?.cancel()
                    observeAndUpdateCardJob = observeAndUpdateGamerCard(
                        result.gamerCard,
                        _mPOTMList,
                        _mStats,
                        null,
                        null
                    )
                }

                // send suspends until the collector takes the value; the flow then completes
                // because no child is left running.
                InternalGamerCardFetchResult.Failed -> send(UseCaseResult.Failed)
            }
        }
    }
}
