/*
 * Shows a match's live blog: it loads the blog info through the configured provider, then the
 * posts, updates and summary for that blog, and the player of the match card. `matchWrapper` is
 * the shared state. Fragment arguments set it first in `onCreate`. It is then replaced by the
 * polling service's copy, once at creation and again on each emission while the fragment is
 * resumed. The theme, the refresh delay and the player card read whatever copy is current.
 * `injectArguments` must run before anything reads the match.
 */
package com.bradara.android.core.ui.matchdetail.eidosliveblog

import android.content.Context
import android.os.Bundle
import butterknife.BindString
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler
import com.bradara.android.core.R
import com.bradara.android.core.api.eidos.helper.LiveBlogPaging
import com.bradara.android.core.base.UefaCoreConfiguration
import com.bradara.android.core.component.eidosliveblog.BaseEidosLiveBlogFragment
import com.bradara.android.core.component.eidosliveblog.adapter.EidosLiveBlogAdapter
import com.bradara.android.core.component.eidosliveblog.adapter.PostUpdateWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.adapter.PostWrapperViewModel
import com.bradara.android.core.component.eidosliveblog.playerofthematch.PlayerOfTheMatchHolderImpl
import com.bradara.android.core.component.ui.compose.playerofthematch.data.PlayerInfo
import com.bradara.android.core.component.ui.compose.playerofthematch.data.PlayerOfTheMatchData
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.language.LanguageHelper
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.rest.liveblog.model.LiveBlogInfo
import com.bradara.android.core.rest.model.player.PrimaryFieldPosition
import com.bradara.android.core.rest.service.ResponseWrapper
import com.bradara.android.core.rest.service.StatsService
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.android.core.service.EidosLiveblogService
import com.bradara.android.core.service.EidosLiveblogSummaryService
import com.bradara.android.core.service.MatchPollingService
import com.bradara.feature.common.components.stats.LabelValueTableItem
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.network.misc.Environment
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.stats.common.models.Type
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * A match's Eidos live blog: its posts, newest first, and its summary, kept fresh while the match is near.
 */
@AndroidEntryPoint(BaseEidosLiveBlogFragment::class)
@FragmentWithArgs
class MatchEidosLiveBlogFragment : Hilt_MatchEidosLiveBlogFragment() {

    /**
     * Read only by `competitionTheme`, which looks up the competition from both team ids and the
     * competition id.
     */
    @Inject
    lateinit var settingsHelper: SettingsHelperV2

    @Inject
    lateinit var matchPollingService: MatchPollingService

    @Inject
    lateinit var competitionThemeFactory: CompetitionTheme.Factory

    @Inject
    lateinit var contextHelper: ContextStringsHelper

    /**
     * Reading this before `injectArguments` in `onCreate` throws, because it is `lateinit`. Later
     * reads may see a newer copy from the polling service.
     */
    @Arg(bundler = ParcelerArgsBundler::class)
    lateinit var matchWrapper: MatchWrapper

    /**
     * Used as the title of the summary that `loadSummary` builds.
     */
    @BindString(R.string.liveblog_match_summary)
    override lateinit var summaryTitle: String

    /**
     * This is rebuilt on every read, but the adapter gets it only once, in `onCreate`. A later
     * match update does not change the adapter's theme.
     */
    val competitionTheme: CompetitionTheme
        get() {
            // If settings know no such competition, the theme falls back to the match's competition id.
            val competition = settingsHelper.getCompetition(
                matchWrapper.homeTeam?.id.orEmpty(), matchWrapper.awayTeam?.id.orEmpty(), matchWrapper.competitionId.orEmpty()
            )
            return competitionThemeFactory.create(
                competition?.getCompetitionId() ?: matchWrapper.competitionId.orEmpty(),
                matchWrapper.seasonYear.toString(),
                ThemeCompetitionPhase.fromName(matchWrapper.round?.phase?.name)
            )
        }

    /**
     * One minute while the match is live. Otherwise, the distance to kick-off (upcoming) or since kick-off
     * (finished); a missing distance becomes Long.MAX_VALUE, which means no polling. For example, 2 hours to
     * kick-off gives 60_000, and 30 hours gives null.
     */
    private val liveBlogPollInterval: Long?
        get() = matchWrapper.let {
            // An upcoming match whose kick-off time has already passed gives a negative number
            // here. That is at most 24 hours, so it gives one minute.
            val liveBlogPollInterval = when {
                it.isUpcoming -> millisToKickOff(it)
                it.isFinished -> millisToKickOff(it)?.let { millis -> -millis }
                else -> null
            } ?: Long.MAX_VALUE
            val oneMinuteInMillis = 60_000L
            when {
                it.isLive || it.isSuspended -> oneMinuteInMillis
                // more than 24 hours away: no polling
                liveBlogPollInterval > 86_400_000L -> null
                else -> oneMinuteInMillis
            }
        }

    /**
     * A live match maps to 10_000, which falls under the 3-hour bound and so refreshes every 10 seconds. For
     * example, 5 hours (18_000_000) gives 60_000, 2 hours gives 10_000, and a null distance becomes
     * Long.MAX_VALUE and gives null.
     */
    private val liveBlogRefreshInterval: Long?
        get() = matchWrapper.let {
            // For a finished match the negated distance is the time since kick-off. For example, 2
            // hours after kick-off gives 7_200_000 and so a 10-second refresh.
            val liveBroadcastSwitchoff = when {
                it.isLive || it.isSuspended -> 10_000L
                it.isUpcoming -> millisToKickOff(it)
                it.isFinished -> millisToKickOff(it)?.let { millis -> -millis }
                else -> null
            } ?: Long.MAX_VALUE
            return@let when {
                // within 3 hours: every 10 seconds, within 24 hours: every minute
                liveBroadcastSwitchoff <= 10_800_000L -> 10_000L
                liveBroadcastSwitchoff <= 86_400_000L -> 60_000L
                else -> null
            }
        }

    /**
     * The result is positive before kick-off, negative after it, and null when the match has no
     * date. It uses the device clock.
     */
    private fun millisToKickOff(match: MatchWrapper): Long? = match.matchDateTime?.let { it.time - System.currentTimeMillis() }

    /**
     * Asks for the blog in the current app language. Results arrive on the main thread.
     */
    override fun loadLiveBlogInfo(context: Context): Single<LiveBlogInfo> =
        UefaCoreConfiguration.get().liveBlogProvider
            .loadLiveBlogInfo(context, LanguageHelper.getCurrentLanguageString(), matchWrapper)
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * The `liveBlogInfo` passed in is not used; the info is fetched again, so the summary text is
     * the newest one. A missing summary becomes an empty string under `summaryTitle`.
     */
    override fun loadSummary(context: Context, liveBlogInfo: LiveBlogInfo): Single<ResponseWrapper<Pair<LiveBlogInfo, Any>>> =
        loadLiveBlogInfo(context).map { info ->
            ResponseWrapper(Pair<LiveBlogInfo, Any>(info, EidosLiveblogSummaryService.Summary(summaryTitle, info.summary.orEmpty())))
        }

    /**
     * The blog is chosen by `liveBlogId`, and the match is passed along too. `map { it }` passes
     * each list through unchanged.
     */
    override fun loadPosts(context: Context, liveBlogInfo: LiveBlogInfo, paging: LiveBlogPaging, isInitialLoad: Boolean): Single<List<PostWrapperViewModel<Any>>?> =
        EidosLiveblogService.loadPosts(context, liveBlogInfo.liveBlogId, paging, matchWrapper).map { it }

    override fun loadUpdates(context: Context, liveBlogInfo: LiveBlogInfo, paging: LiveBlogPaging): Single<List<PostUpdateWrapperViewModel<*>>> =
        EidosLiveblogService.loadUpdates(context, liveBlogInfo.liveBlogId, paging, matchWrapper)

    /** Updates are asked for again after the refresh interval; with none, polling stops. */
    override fun <T : Any> getPollUpdatesIntervalObservable(observable: Observable<T>): Observable<T> =
        liveBlogRefreshInterval?.let { observable.delay(it, TimeUnit.MILLISECONDS) } ?: Observable.empty()

    /**
     * `super.onCreate` runs first. Then the arguments are injected, the match is refreshed, and
     * only then is the adapter built, because it reads the match.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads the arguments.
        MatchEidosLiveBlogFragmentBuilder.injectArguments(this)
        // The match as the polling service holds it now is the freshest; else the one passed in.
        matchPollingService.findMatch(matchWrapper.id)?.let { matchWrapper = it }

        // The two-argument callbacks do nothing, and the three-argument one always returns null.
        // The environment is fixed to PROD. The team ids may be null when a team is missing.
        adapter = EidosLiveBlogAdapter(
            competitionTheme,
            contextHelper,
            emptyList(),
            { _, _ -> },
            { _, _ -> },
            { _, _, _ -> null },
            Environment.PROD,
            matchWrapper.homeTeam?.id,
            matchWrapper.awayTeam?.id
        )
    }

    override fun onResume() {
        super.onResume()
        // This subscribes again on every resume. The disposable goes into `compositeDisposable`.
        val disposable = matchPollingService.observeMatch(matchWrapper.id).subscribe(
            { wrapper ->
                if (isAdded && wrapper != null && wrapper.id == matchWrapper.id) {
                    matchWrapper = wrapper
                }
            },
            { Timber.d(it) }
        )
        compositeDisposable.add(disposable)
    }

    /**
     * Returns null, and so no card, when the fragment has no context or the match has no player of
     * the match. Otherwise it returns a Single of the holder.
     */
    override fun requestPlayerOfTheMatchData(): Single<*>? {
        val context = context ?: return null
        val potmModel = matchWrapper.matchData?.playerOfTheMatch ?: return null
        val competition = potmModel.competitionId
        val match = potmModel.matchId
        // A failed stats load becomes a wrapper with null data. The card is still built from the
        // player info, with null statistics.
        val wrapperPlayerStats = StatsService.PlayerStats.load(context, match, competition)
            .map { ResponseWrapper(it) }
            .onErrorReturn { ResponseWrapper(null) }
        return wrapperPlayerStats.map { wrapper ->
            val playerStats = wrapper.data
            // statistics shown depend on the player's field position
            val statistics = playerStats?.let { stats ->
                val types = ArrayList<Type>()
                // Each branch picks four statistic types in display order. A missing position gets
                // a general set.
                when (stats.player?.fieldPosition) {
                    null -> types.addAll(listOf(Type.minutes_played_official, Type.goals, Type.top_speed, Type.distance_covered))
                    PrimaryFieldPosition.GOALKEEPER -> types.addAll(listOf(Type.saves, Type.clean_sheet, Type.passes_accuracy, Type.claims))
                    PrimaryFieldPosition.DEFENDER -> types.addAll(listOf(Type.goals, Type.tackles, Type.recovered_ball, Type.distance_covered))
                    PrimaryFieldPosition.MIDFIELDER -> types.addAll(listOf(Type.goals, Type.assists, Type.passes_accuracy, Type.distance_covered))
                    PrimaryFieldPosition.FORWARD -> types.addAll(listOf(Type.goals, Type.attempts, Type.assists, Type.top_speed))
                }
                // The chosen order is kept, and the first statistic of each type is used. A type
                // with no statistic is skipped; for example, a midfielder with no assists entry
                // gives three items.
                types.mapNotNull { type -> stats.statistics?.firstOrNull { Type.of(it.type) == type } }
            }
            val playerInfo = PlayerInfo(
                potmModel.matchId,
                potmModel.competitionId,
                potmModel.playerName,
                potmModel.teamName,
                potmModel.teamId,
                potmModel.playerImageUrl,
                potmModel.playerId
            )
            // Statistics with no name have no label, so they are left out.
            val statisticItems = statistics?.mapNotNull { statistic ->
                statistic.type.titleStringRes.takeIf { it > 0 }?.let { LabelValueTableItem(statistic.valueDisplayString, context.getString(it)) }
            }
            PlayerOfTheMatchHolderImpl(PlayerOfTheMatchData(null, playerInfo, null, statisticItems))
        }
    }
}
