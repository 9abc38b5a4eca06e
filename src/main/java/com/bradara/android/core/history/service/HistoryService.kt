package com.bradara.android.core.history.service

import android.content.Context
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.data.MatchWinnerStateModel
import com.bradara.android.core.component.ui.imageloader.TeamLogoHolderImpl
import com.bradara.android.core.history.provider.HistoryContentProvider
import com.bradara.android.core.history.provider.HistoryContentProviderImpl
import com.bradara.android.core.history.ui.component.view.viewmodel.implementation.HistoryWinnerImpl
import com.bradara.android.core.rest.model.ContentTeaser
import com.bradara.android.core.rest.model.article.ContentRelation
import com.bradara.android.core.rest.service.ResponseWrapper
import com.bradara.android.core.rest.settings.CoreContent
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModel
import com.bradara.android.core.ui.view.sponsor.SponsorBarViewModelImpl
import dagger.hilt.android.qualifiers.ApplicationContext
import com.bradara.android.core.component.lineup.LineupUIConfig
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.RequestHelper
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryMatchDetailOverviewStatisticsViewModel
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryMatchInfoViewModel
import com.bradara.android.core.rest.model.TeamMatchStats
import com.bradara.android.core.rest.repository.MatchRepository
import com.bradara.android.core.rest.repository.RepositoryCallback
import com.bradara.android.core.rest.repository.RepositoryError
import com.bradara.android.core.rest.service.MatchService
import com.bradara.android.core.ui.matchdetail.statistics.MatchStatisticsFragment
import com.bradara.android.core.ui.matchdetail.statistics.StatisticsRow
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The history hub's data: its seasons, its winners, and the sponsor that presents the hub.
 */
@Singleton
class HistoryService @Inject constructor(
    @ApplicationContext private val context: Context,
    val seasonsRepository: HistorySeasonsRepository
) {

    /** The hub's editorial content. */
    val contentProvider: HistoryContentProvider = HistoryContentProviderImpl

    /** The presented-by sponsor bar of the HISTORY content, as the remote settings give it; empty without one. */
    fun loadPresentedBy(): ResponseWrapper<SponsorBarViewModel> {
        val settings = UefaCoreConfiguration.getInstance().settingsContentProvider
        return ResponseWrapper(SponsorBarViewModelImpl.from(settings?.getSponsorConfigForType(context, CoreContent.Type.HISTORY)))
    }

    /**
     * The data of the section wrappers from position [from] on (a [Pair] or a list of [ResponseWrapper]s), the
     * sections that failed left out; fails when no section brought data.
     */
    fun loadedItems(sections: Any, from: Int): Single<List<Any>> {
        val wrappers = when (sections) {
            is Pair<*, *> -> sections.toList()
            is Triple<*, *, *> -> sections.toList()
            is List<*> -> sections
            else -> listOf(sections)
        }
        val items = wrappers.drop(from).mapNotNull { (it as? ResponseWrapper<*>)?.data }
        return if (items.isEmpty()) Single.error(NoSuchElementException("No history section loaded")) else Single.just(items)
    }

    /**
     * The teams that won the past seasons' finals, most titles first (equal counts by name); a drawn final without a
     * winner counts for no one.
     */
    fun loadWinners(context: Context): Single<List<HistoryWinnerImpl>> =
        seasonsRepository.getSeasons(context).map { finals ->
            finals.map { it.matchData }
                .mapNotNull { match ->
                    when (match.getFinalWinner()) {
                        MatchWinnerStateModel.HOME -> match.getHomeTeam()
                        MatchWinnerStateModel.AWAY -> match.getAwayTeam()
                        else -> null
                    }
                }
                .groupBy { it.id }
                .values
                .map { titles ->
                    val team = titles.first()
                    HistoryWinnerImpl(
                        team.displayName,
                        TeamLogoHolderImpl(team.logoUrl, team.mediumLogoUrl, team.bigLogoUrl, team.countryCode, null, team.displayName),
                        titles.size
                    )
                }
                .sortedWith(compareByDescending<HistoryWinnerImpl> { it.titles }.thenBy { it.teamName })
        }

    companion object {

        /** The ids of the teaser's relations of the [type], in their order. */
        @JvmStatic
        fun getRelationIdsByType(teaser: ContentTeaser, type: ContentRelation.Type): List<String> =
            ContentRelation.filter(teaser.relations, type).map { it.id }

        /**
         * The cards of a past match's overview, in order: its match info, its line-ups and its team statistics; a card
         * whose data fails to load is left out.
         */
        @JvmStatic
        fun loadMatchDetailOverviewTab(context: Context, matchWrapper: MatchWrapper): Single<List<Any>> {
            val matchId = matchWrapper.id
            val lineup = MatchService.loadMatchLineup(context, matchId, null, LineupUIConfig(false, false, true, false, true, true))
                .map { ResponseWrapper<Any>(it) }
                .onErrorReturn { ResponseWrapper() }
            val statistics = Single.create<ResponseWrapper<Any>> { emitter ->
                MatchRepository.loadMatchStatistics(RequestHelper.CacheControl.DEFAULT, context, matchId, object : RepositoryCallback<TeamMatchStats> {
                    override fun success(stats: TeamMatchStats?) {
                        val rows = MatchStatisticsFragment.toRows(context, stats).flatten()
                            .filter { it.segmentType == StatisticsRow.SegmentType.SEGMENT_DEFAULT }
                        emitter.onSuccess(ResponseWrapper(rows.takeIf { it.isNotEmpty() }?.let { HistoryMatchDetailOverviewStatisticsViewModel(it) }))
                    }

                    override fun failure(error: RepositoryError) {
                        emitter.onSuccess(ResponseWrapper())
                    }
                })
            }
            return Single.zip(lineup, statistics) { lineupCard, statisticsCard ->
                listOfNotNull<Any>(HistoryMatchInfoViewModel(matchWrapper), lineupCard.data, statisticsCard.data)
            }.observeOn(AndroidSchedulers.mainThread())
        }
    }
}
