package com.bradara.android.core.ui.club.overview

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bradara.android.core.R
import com.bradara.android.core.component.data.CompetitionPhaseModel
import com.bradara.android.core.component.ui.compose.UIState
import com.bradara.android.core.component.ui.compose.club.OverviewSquadDataModelWrapper
import com.bradara.android.core.component.ui.compose.playerlist.ListItemModel
import com.bradara.android.core.helper.LanguageHelper
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.rest.Order
import com.bradara.android.core.rest.UefaRestClientProvider
import com.bradara.android.core.rest.model.feeditem.BaseTeaser
import com.bradara.android.core.rest.model.ClubFormGuideTeaser
import com.bradara.android.core.rest.model.CompetitionPhase
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.rest.model.TeamStatistics
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser
import com.bradara.android.core.rest.model.PlayerListType
import com.bradara.android.core.rest.model.player.PlayerStatistics
import com.bradara.android.core.rest.model.team.TeamSquad
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.rest.repository.TeamRepository
import com.bradara.android.core.rest.service.DataCardService
import com.bradara.android.core.rest.service.MatchQuery
import com.bradara.android.core.rest.service.MatchService
import com.bradara.android.core.ui.club.ClubDetailState
import com.bradara.android.core.ui.club.ClubDetailViewPagerAdapter
import com.bradara.android.core.ui.club.overview.viewmodel.LinkHeaderTeaser
import com.bradara.android.core.ui.club.overview.viewmodel.OverviewStatsTeaser
import com.bradara.android.core.ui.club.overview.viewmodel.TopScorerTeaser
import com.bradara.android.core.ui.club.stats.ClubStats
import com.bradara.android.core.ui.club.stats.ClubStatisticsGroupingHelper
import com.bradara.android.core.ui.club.stats.ClubStatsCreator
import com.bradara.android.core.ui.club.stats.ClubStatsService
import com.bradara.android.core.ui.playerclubstats.ApiResponse
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.quanono.compose.ThemeProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

/**
 * The club page's overview: the team's last, live and next match, its latest stories, then its statistics header
 * (a link to the statistics tab) with the team's form guide, its key statistics of the season's phase and its top scorer, then its
 * squad. Each part that fails to load is left out; nothing at all loaded is an error.
 */
@HiltViewModel
class ClubOverviewFramentViewModel @Inject constructor(
    application: Application,
    private val statsCreator: ClubStatsCreator,
    private val contextStringsHelper: ContextStringsHelper,
    private val themeProvider: ThemeProvider
) : AndroidViewModel(application) {

    private val state = MutableLiveData<UIState<List<FeedItemTeaser>>>(UIState.Loading)

    val uiState: LiveData<UIState<List<FeedItemTeaser>>> get() = state

    private var loadedTeamId: String? = null

    /** Loads the overview of the page's team once; the same team again keeps what was loaded. */
    fun load(club: ClubDetailState) {
        if (loadedTeamId == club.team.id) return
        loadedTeamId = club.team.id
        state.value = UIState.Loading
        viewModelScope.launch {
            val items = mutableListOf<FeedItemTeaser>()
            items += matchItems(club)
            loadStories(club)?.takeIf { it.isNotEmpty() }?.let { stories ->
                items += item(FeedItemTeaser.Type.LINK_HEADER, LinkHeaderTeaser().apply {
                    title = string(R.string.club_overview_section_latest_stories)
                    // The header's position is its index: only a header at 0 shows no divider.
                    position = items.size
                })
                items += stories.take(FEED_ITEM_COUNT)
            }
            items += item(FeedItemTeaser.Type.LINK_HEADER, LinkHeaderTeaser().apply {
                title = string(R.string.club_detail_tab_statistics)
                linkText = string(R.string.club_detail_tab_statistics)
                setTabPos(ClubDetailViewPagerAdapter.Tab.STATISTICS)
                position = items.size
            })
            runCatching { DataCardService.loadTeamFormGuide(getApplication(), club.team.id).await() }.getOrNull()
                ?.takeIf { it.matches().isNotEmpty() }
                ?.let { items += item(FeedItemTeaser.Type.TEAM_FORM_GUIDE, ClubFormGuideTeaser(it)) }
            // The tournament phase first; only a failed statistics request falls back to the qualifying phase.
            var phase = CompetitionPhase.TOURNAMENT
            if (loadStatistics(club, phase).isFailure) phase = CompetitionPhase.QUALIFYING
            loadKeyStats(club, phase)?.let { items += item(FeedItemTeaser.Type.OVERVIEW_STATS, OverviewStatsTeaser(it)) }
            loadTopScorer(club, phase)?.let { items += item(FeedItemTeaser.Type.TOP_SCORERS, TopScorerTeaser(it)) }
            loadSquad(club, phase)?.let { items += item(FeedItemTeaser.Type.TEAM_SQUAD, it) }
            // The statistics header alone means that nothing loaded.
            state.value = if (items.size > 1) UIState.Success(items) else UIState.Error()
        }
    }

    /**
     * The last match (the one before the next, or the season's final one; dropped once its kick-off is more than a
     * week away), shown as live while it is live, and the next match, each under its header.
     */
    private suspend fun matchItems(club: ClubDetailState): List<FeedItemTeaser> {
        val query = MatchQuery.Builder()
            .competitionIds(arrayOf(club.competitionId))
            .teamId(club.team.id)
            .order(Order.ASC)
            .seasonYear(club.seasonYear)
            .limit(MATCH_LIMIT)
            .build()
        val matches = runCatching { MatchService.loadMatches(getApplication(), true, query).await() }
            .getOrDefault(emptyList())
        val now = System.currentTimeMillis()
        val next = matches.filter { (it.matchDateTime?.time ?: now) > now }.minByOrNull { it.matchDateTime.time }
        var last: MatchWrapper? = if (next == null) matches.lastOrNull() else matches.getOrNull(matches.indexOf(next) - 1)
        var live: MatchWrapper? = null
        last?.let {
            if (it.isLive) {
                live = it
                last = null
            } else if (abs(it.matchDateTime.time - now) > ONE_WEEK) {
                last = null
            }
        }
        val items = mutableListOf<FeedItemTeaser>()
        fun add(title: String?, match: MatchWrapper) {
            items += item(FeedItemTeaser.Type.MATCH_INFO_HEADER, MatchInfoHeaderTeaser(title, match))
            items += item(FeedItemTeaser.Type.MATCH, match)
        }
        last?.let { add(if (it.isFinished) string(R.string.club_overview_match_header_last_match) else null, it) }
        live?.let { add(string(R.string.club_overview_match_header_live), it) }
        next?.let { add(string(R.string.club_overview_match_header_next_match), it) }
        return items
    }

    /** The team's newest articles, or null when they could not be loaded. */
    private suspend fun loadStories(club: ClubDetailState): List<FeedItemTeaser>? = suspendCancellableCoroutine { cont ->
        UefaRestClientProvider.with(getApplication()).loadEditorialContent(
            RequestHelper.CacheControl.DEFAULT, null, arrayOf(club.competitionId), FeedItemTeaser.Type.ARTICLE.name,
            club.team.id, null, null, null, FEED_ITEM_COUNT, club.seasonYear,
            object : Callback<List<FeedItemTeaser>> {
                override fun success(stories: List<FeedItemTeaser>?, response: Response?) =
                    cont.resume(stories.orEmpty().filter { it.type == FeedItemTeaser.Type.ARTICLE })

                override fun failure(error: RetrofitError?) = cont.resume(null)
            })
    }

    /** The team's statistics of the season's phase; a failed request is a failure. */
    private suspend fun loadStatistics(club: ClubDetailState, phase: CompetitionPhase): Result<TeamStatistics?> =
        suspendCancellableCoroutine { cont ->
            UefaRestClientProvider.with(getApplication()).loadSingleTeamStatistics(
                RequestHelper.CacheControl.DEFAULT, club.team.id, arrayOf(club.competitionId), null,
                CompetitionPhaseModel.valueOf(phase.name), club.seasonYear, null,
                object : Callback<TeamStatistics> {
                    override fun success(statistics: TeamStatistics?, response: Response?) =
                        cont.resume(Result.success(statistics))

                    override fun failure(error: RetrofitError?) =
                        cont.resume(Result.failure(error ?: IllegalStateException("team statistics")))
                })
        }

    /** The team's player with the most goals in the season's phase, or null when there is none. */
    private suspend fun loadTopScorer(club: ClubDetailState, phase: CompetitionPhase): PlayerStatistics? = suspendCancellableCoroutine { cont ->
        UefaRestClientProvider.with(getApplication()).loadPlayerStatistics(
            RequestHelper.CacheControl.DEFAULT, arrayOf(club.competitionId), Order.ASC, CompetitionPhaseModel.valueOf(phase.name),
            club.seasonYear, club.team.id, Statistic.Type.GOALS_SCORED,
            object : Callback<List<PlayerStatistics>> {
                override fun success(statistics: List<PlayerStatistics>?, response: Response?) =
                    cont.resume(statistics?.firstOrNull { !it.statistics.isNullOrEmpty() })

                override fun failure(error: RetrofitError?) = cont.resume(null)
            })
    }

    /** The key statistics of the phase, as the statistics tab's key section shows them; null when there are none. */
    private suspend fun loadKeyStats(club: ClubDetailState, phase: CompetitionPhase): ClubStats.KeyStats? {
        val response = runCatching {
            ClubStatsService.getClubStats(
                getApplication(), listOf(club.competitionId), listOf(club.seasonYear.orEmpty()),
                LanguageHelper.getLanguageCode(), club.team.id, listOf(phase.name)
            ).await()
        }.getOrNull()
        val phaseStatistics = (response as? ApiResponse.Success)?.data?.get(club.competitionId)?.firstOrNull()
        return statsCreator.createClubStats(
            ClubStatisticsGroupingHelper.groupByCategory(phaseStatistics), themeProvider.currentTheme(),
            club.competitionId, contextStringsHelper
        ).clubKeyStats
    }

    /** The team's players of the phase (A and B lists) for the squad carousel; null when none could be loaded. */
    private suspend fun loadSquad(club: ClubDetailState, phase: CompetitionPhase): OverviewSquadDataModelWrapper? =
        suspendCancellableCoroutine { cont ->
            TeamRepository.loadTeamSquad(
                RequestHelper.CacheControl.DEFAULT, getApplication(), club.competitionId, phase, club.team.id,
                listOf(PlayerListType.A_LIST, PlayerListType.B_LIST),
                object : RepositoryCallback<TeamSquad> {
                    override fun success(data: TeamSquad?) {
                        val players = data?.squad.orEmpty().flatMap { it.players.orEmpty() }.map {
                            ListItemModel(it.id, it.jerseyNumberAsString.orEmpty(), it.displayName.orEmpty(), "", it.imageUrl)
                        }
                        cont.resume(players.takeIf { it.isNotEmpty() }?.let { OverviewSquadDataModelWrapper(club.competitionId, it) })
                    }

                    override fun failure(error: RepositoryError) = cont.resume(null)
                })
        }

    private fun string(id: Int) = getApplication<Application>().getString(id)

    private fun item(type: FeedItemTeaser.Type, teaser: BaseTeaser) = FeedItemTeaser(type, teaser, null, null, null, null)

    private companion object {
        /** At most this many latest stories are shown under their header. */
        const val FEED_ITEM_COUNT = 3
        const val MATCH_LIMIT = 50
        const val ONE_WEEK = 7 * 24 * 3600 * 1000L
    }
}
