/*
 * Builds the overview list of the history hub. buildAdapter registers one delegate per kind of
 * row. loadHistory starts six RxJava sources in parallel, zips them into one result, passes it
 * through a further service step, and hands success or failure to OverviewCallback. Five of the
 * six sources fall back to an empty ResponseWrapper on error, so a single failed section does not
 * block the rest. The statistics section is itself a zip of a team ranking fetched straight from
 * the comp stats API and two statistics loaded through StatisticsHubService. openAllSeasons
 * switches the parent hub to its seasons tab and records a click event.
 */
package com.bradara.android.core.history.ui.hub

import adapters.ConsumerAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import com.google.firebase.InnerCardMapper
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.api.compstats.CompStatsApiFactory
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.android.core.history.service.ContextMapper
import com.bradara.android.core.history.service.HistoryFunctionAdapter
import com.bradara.android.core.history.service.HistoryMapper
import com.bradara.android.core.history.service.HistoryRxFunction
import com.bradara.android.core.history.service.HistoryService
import com.bradara.android.core.history.service.HistoryServiceFunction
import com.bradara.android.core.history.service.HistoryServiceOnSubscribe
import com.bradara.android.core.history.service.HistoryZipper
import com.bradara.android.core.history.ui.component.adapter.HistoryBaseAdapter
import com.bradara.android.core.history.ui.component.adapter.HistoryHubOverviewAdapter
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryClassicGamesAdapterDelegate
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryEditorsPickArticleAdapterDelegate
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryEditorsPickVideoAdapterDelegate
import com.bradara.android.core.history.ui.component.adapterdelegate.HistoryPopularMatchesAdapterDelegate
import com.bradara.android.core.history.ui.component.adapterdelegate.HistorySeasonSelectorAdapterDelegate
import com.bradara.android.core.history.ui.component.view.viewmodel.HistoryPopularMatchesViewModel
import com.bradara.android.core.history.ui.component.viewholder.season.HistorySeasonViewHolder
import com.bradara.android.core.rest.model.Statistic
import com.bradara.android.core.rest.service.ResponseWrapper
import com.bradara.android.core.rest.service.RestMapper
import com.bradara.android.core.rest.service.RestRxFunction
import com.bradara.android.core.rest.service.StatisticsCardMapper
import com.bradara.android.core.rest.service.StatisticsHubService
import com.bradara.android.core.rest.service.TitleInfoMapper
import com.bradara.android.core.rest.service.flatMapIterable
import com.bradara.android.core.rest.service.flattenAsObservable
import com.bradara.android.core.ui.card.statistics.StatisticsCardAdapterDelegate
import com.bradara.android.core.ui.card.statistics.datahelper.StatisitcsCardTitleInfo
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfigBuilder
import com.bradara.android.core.ui.feeditemdelegate.LegacyPresentedByDelegate
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.ThemeProvider
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.tracking.ClickTrackingDefinition
import com.bradara.feature.core.tracking.ScreenTrackingDefinition
import com.bradara.feature.core.tracking.global.GlobalTrackerHelper
import dagger.hilt.android.AndroidEntryPoint
import hub.OverviewCallback
import io.reactivex.Single
import javax.inject.Inject
import loaders.PopularMatchesLoader
import zippers.TripleZipper

/**
 * [Fragment] displaying the fragment where the overview content of the History Hub is shown.
 *
 */
@AndroidEntryPoint(HistoryBaseFragment::class)
@FragmentWithArgs
class HistoryHubOverviewFragment : Hilt_HistoryHubOverviewFragment(), HistorySeasonViewHolder.ClickListener {

    @Inject lateinit var uiResources: UefaUiResourcesProvider
    @Inject lateinit var historyService: HistoryService
    @Inject lateinit var environment: Environment
    @Inject lateinit var themeProvider: ThemeProvider

    override fun buildAdapter(): HistoryBaseAdapter {
        val theme = themeProvider.getTheme()
        // The cast throws ClassCastException if the provider returns resources of any type other
        // than CoreUiResources.
        val resources = uiResources.getResources() as CoreUiResources
        val adapter = HistoryHubOverviewAdapter()
        val manager = adapter.delegatesManager
        manager.addDelegate(LegacyPresentedByDelegate(theme))
        // The season selector delegate receives this fragment, which implements
        // HistorySeasonViewHolder.ClickListener; that is the route by which row clicks reach
        // openAllSeasons.
        manager.addDelegate(HistorySeasonSelectorAdapterDelegate(this))
        manager.addDelegate(HistoryEditorsPickArticleAdapterDelegate(theme, resources))
        manager.addDelegate(HistoryEditorsPickVideoAdapterDelegate(theme, environment))
        manager.addDelegate(adapter.createStateDelegate(null, null))
        manager.addDelegate(HistoryClassicGamesAdapterDelegate())
        manager.addDelegate(HistoryPopularMatchesAdapterDelegate(theme, null))
        manager.addDelegate(StatisticsCardAdapterDelegate())
        return adapter
    }

    override fun loadHistory() {
        // When the fragment is not attached to an activity, requireContext would throw, so nothing
        // is loaded and disposable keeps its previous value.
        if (activity != null) {
            val service = historyService
            val context = requireContext()

            // Titles of the statistics card
            val titleInfo = StatisitcsCardTitleInfo(context.getString(2132017508))
            val titleWinType = Statistic.Type.TITLE_WIN
            titleInfo.addTitle(titleWinType, context.getString(2132017507))
            val goalsForType = Statistic.Type.GOALS_FOR
            titleInfo.addTitle(goalsForType, context.getString(2132017506))
            val matchesPlayedType = Statistic.Type.MATCHES_PLAYED
            titleInfo.addTitle(matchesPlayedType, context.getString(2132017505))

            // Two configs are built: the player config, with a circular logo and placeholder, is
            // used for goals and matches played, and the team config is used for title wins.
            val playerCardConfigBuilder = StatisticsInnerCardConfigBuilder()
            playerCardConfigBuilder.imageUrlFormat = "https://img.cdn.example/imgml/elements/players/history/%s.jpg"
            playerCardConfigBuilder.logoShape = StatisticsInnerCardConfigBuilder.LogoShape.CIRCLE
            playerCardConfigBuilder.placeholder = AppCompatResources.getDrawable(context, 2131232283)
            val playerCardConfig = playerCardConfigBuilder.build()
            val teamCardConfigBuilder = StatisticsInnerCardConfigBuilder()
            teamCardConfigBuilder.logo = AppCompatResources.getDrawable(context, 2131231519)
            val teamCardConfig = teamCardConfigBuilder.build()

            // Unlike the other five sources, presentedBy has no onErrorReturnItem, so its failure
            // fails the whole zip and goes to the error callback.
            val presentedBy = Single.create(HistoryServiceOnSubscribe(service, 2))
            // onErrorReturnItem replaces any error in the mapping chain with
            // ResponseWrapper(null), so the outer zip still succeeds with this section empty.
            val seasons = service.seasonsRepository.getSeasons(context)
                .map(HistoryFunctionAdapter(HistoryMapper(10), 20))
                .map(HistoryFunctionAdapter(HistoryMapper(11), 21))
                .onErrorReturnItem(ResponseWrapper(null))
            val contentProvider = service.contentProvider
            val editorsPicks = contentProvider.loadEditorsPick(context)
                .map(HistoryFunctionAdapter(ContextMapper(context, 0), 22))
                .map(HistoryFunctionAdapter(HistoryMapper(12), 23))
                .onErrorReturnItem(ResponseWrapper(null))
            val usage = HistoryPopularMatchesViewModel.ViewUsage.POPULAR_MATCHES
            // flatMap is used here rather than map because PopularMatchesLoader returns a further
            // async source, which must complete before the next mapping runs.
            val popularMatches = contentProvider.loadPopularMatches(context)
                .flatMap(HistoryFunctionAdapter(PopularMatchesLoader(10, service, context, usage), 15))
                .map(HistoryFunctionAdapter(HistoryMapper(7), 16))
                .onErrorReturnItem(ResponseWrapper(null))
            val classicGames = contentProvider.loadClassicGames(context)
                .map(HistoryFunctionAdapter(HistoryMapper(15), 27))
                .map(HistoryFunctionAdapter(HistoryMapper(16), 28))
                .onErrorReturnItem(ResponseWrapper(null))

            // Title wins are ranked per team, the other statistics come from the statistics hub
            val compStatsApi = CompStatsApiFactory.create(context)
            // Only the title win stat type is requested from the API; goals and matches played are
            // fetched through StatisticsHubService instead.
            val statTypes = setOf(titleWinType.statType.name)
            // A single-element list joined with "," yields just the one competition id, with no
            // separator.
            val competitionIds = listOf(UefaCoreConfiguration.getInstance().competition.competitionId)
                .joinToString(",")
            // The response is flattened into single items and take(3) keeps at most the first
            // three; toList then regroups them, giving an empty list when the response has none.
            val titleWinStatistics = compStatsApi
                .getStatistics(competitionIds, 3, 0, "TEAM", "DESC", null, null, statTypes)
                .flattenAsObservable(RestRxFunction(RestMapper(24), 6))
                .take(3)
                .toList()
                .map(RestRxFunction(StatisticsCardMapper(0, titleWinType, titleInfo, teamCardConfig), 8))
                .map(RestRxFunction(RestMapper(25), 9))
                .onErrorReturnItem(ResponseWrapper(null))
            val goalsForStatistics = StatisticsHubService.loadStatistics(
                context, null, null, goalsForType, titleInfo, playerCardConfig
            )
            val matchesPlayedStatistics = StatisticsHubService.loadStatistics(
                context, null, null, matchesPlayedType, titleInfo, playerCardConfig
            )
            // Single.zip emits only after all three statistics succeed. The list is then
            // flattened, each item is mapped by InnerCardMapper, and the items are regrouped. The
            // final onErrorReturnItem turns a failure in any of the three into an empty statistics
            // section.
            val statistics = Single.zip(
                titleWinStatistics,
                goalsForStatistics,
                matchesPlayedStatistics,
                RestRxFunction(TripleZipper(3), 2)
            )
                .toObservable()
                .flatMapIterable(RestRxFunction(RestMapper(22), 3))
                .map(InnerCardMapper(29))
                .toList()
                .map(RestRxFunction(TitleInfoMapper(titleInfo, 0), 4))
                .map(RestRxFunction(RestMapper(23), 5))
                .onErrorReturnItem(ResponseWrapper(null))

            // The zip waits for all six sources. The subscription is assigned to disposable, which
            // is not declared in this class. The subscribe call takes the success consumer first
            // (OverviewCallback 0) and the error consumer second (OverviewCallback 1).
            disposable = Single.zip(
                presentedBy,
                seasons,
                editorsPicks,
                popularMatches,
                classicGames,
                statistics,
                HistoryFunctionAdapter(HistoryZipper(), 7)
            )
                .flatMap(HistoryRxFunction(HistoryServiceFunction(service, 3, 0), 5))
                .subscribe(
                    ConsumerAdapter(OverviewCallback(this, 0), 17),
                    ConsumerAdapter(OverviewCallback(this, 1), 18)
                )
        }
    }

    override fun openAllSeasons() {
        // The safe cast skips the tab switch when the parent is not a HistoryHubFragment, but the
        // click is still tracked below.
        val hubFragment = parentFragment as? HistoryHubFragment
        hubFragment?.selectTab(HistoryHubFragment.Tab.SEASONS)
        GlobalTrackerHelper.Click.track(
            ClickTrackingDefinition(
                "history_click",
                "Tap all seasons",
                "history",
                "history",
                hashMapOf("history_interaction" to "Tap all seasons")
            )
        )
    }

    companion object {

        /**
         * Runs once, when the companion object is first initialized, and reads the competition
         * from the UefaCoreConfiguration singleton at that moment.
         */
        init {
            // Screen tracking definition of the history hub
            ScreenTrackingDefinition(
                "hub",
                "history",
                "history",
                null,
                null,
                true,
                null,
                UefaCoreConfiguration.getInstance().competition,
                "history/",
                null
            )
        }
    }
}
