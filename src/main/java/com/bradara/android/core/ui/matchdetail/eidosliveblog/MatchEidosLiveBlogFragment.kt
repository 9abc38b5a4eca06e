package com.bradara.android.core.ui.matchdetail.eidosliveblog

import android.content.Context
import android.os.Bundle
import com.google.android.material.datepicker.d_2
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.bradara.android.core.R
import com.bradara.android.core.api.eidos.helper.LiveBlogPaging
import com.bradara.android.core.component.eidosliveblog.BaseEidosLiveBlogFragment
import com.bradara.android.core.component.eidosliveblog.adapter.EidosLiveBlogAdapter
import com.bradara.android.core.component.eidosliveblog.playerofthematch.PlayerOfTheMatchHolderImpl
import com.bradara.android.core.component.ui.compose.playerofthematch.data.ImageMedia
import com.bradara.android.core.component.ui.compose.playerofthematch.data.MediaInfo
import com.bradara.android.core.component.ui.compose.playerofthematch.data.PlayerInfo
import com.bradara.android.core.component.ui.compose.playerofthematch.data.PlayerOfTheMatchData
import com.bradara.android.core.component.ui.compose.playerofthematch.data.SponsorInfo
import com.bradara.android.core.component.ui.compose.playerofthematch.data.VideoMedia
import com.bradara.android.core.component.ui.compose.stats.LabelValueTableItem
import com.bradara.android.core.helper.ContextStringUtil
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.rest.liveblog.model.liveblog.LiveBlogInfo
import com.bradara.android.core.rest.service.MatchService
import com.bradara.android.core.rest.service.ResponseWrapper
import com.bradara.android.core.rest.service.StatsService
import com.bradara.android.core.rest.settings.SettingsHelperV2
import com.bradara.android.core.service.LiveBlogPostCounterService
import com.bradara.android.core.service.MatchPollingService
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.common.datamodels.player.PlayerFieldPosition
import com.bradara.feature.core.ads.models.Sponsor
import com.bradara.feature.core.ads.service.SponsorsService
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.navigation.MatchEidosLiveBlogArgs
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.core.utils.rxSingle
import com.bradara.feature.stats.common.models.Type
import com.bradara.features.eidos.api.models.legacy.Article
import com.bradara.features.eidos.api.models.legacy.PhotoArticleItem
import com.bradara.features.eidos.api.models.legacy.VideoArticleItem
import com.bradara.features.eidos.api.repository.EidosArticleDetailProvider
import dagger.Lazy
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
@FragmentWithArgs
class MatchEidosLiveBlogFragment : BaseEidosLiveBlogFragment() {

    @Inject
    lateinit var settingsHelper: SettingsHelperV2

    @Inject
    lateinit var matchServiceLazy: Lazy<MatchService>

    @Inject
    lateinit var matchPollingService: MatchPollingService

    @Inject
    lateinit var competitionThemeFactory: CompetitionTheme.Factory

    @Inject
    lateinit var contextHelper: ContextStringsHelper

    @Inject
    lateinit var uiResourcesProvider: UefaUiResourcesProvider

    @Inject
    lateinit var sponsorService: SponsorsService

    @Inject
    lateinit var eidosArticleDetailProvider: EidosArticleDetailProvider

    @Inject
    lateinit var liveblogBlogPostCounterService: LiveBlogPostCounterService

    @Arg
    lateinit var args: MatchEidosLiveBlogArgs

    private var matchWrapper: MatchWrapper? = null

    /**
     * Lazy because resources are only available once the fragment is attached.
     */
    private val summaryTitle by lazy {
        resources.getString(R.string.ind_menu_MicroBlogging)
    }

    override val competitionTheme: CompetitionTheme
        get() {
            // If settings know no such competition, the theme falls back to the id passed in args.
            val competition = settingsHelper.getCompetition(args.competitionCode, args.competitionSlug, args.competitionId)
            return competitionThemeFactory.create(
                competition?.getCompetitionId() ?: args.competitionId,
                args.seasonYear.toString(),
                ThemeCompetitionPhase.fromValue(args.phase)
            )
        }

    /**
     * Branches are checked in order, so d_2.k or d_2.m always gives one minute. Otherwise a
     * missing or unmatched distance becomes Long.MAX_VALUE, which means no polling. For example, 2
     * hours to kick-off (7_200_000) gives 60_000, and 30 hours gives null.
     */
    private val liveBlogPollInterval: Long?
        get() = matchWrapper?.let {
            val liveBlogPollInterval = when {
                d_2.e(it) || d_2.a(it) || d_2.c(it) -> it.millisToKickOff
                d_2.o(it) || d_2.l(it) -> it.millisSinceEnd
                else -> null
            } ?: Long.MAX_VALUE
            val oneMinuteInMillis = 60_000L
            when {
                d_2.k(it) || d_2.m(it) -> oneMinuteInMillis
                // more than 24 hours away: no polling
                liveBlogPollInterval > 86_400_000L -> null
                else -> oneMinuteInMillis
            }
        }

    /**
     * d_2.k or d_2.m maps to 10_000, which falls under the 3-hour bound and so refreshes every 10
     * seconds. For example, 5 hours (18_000_000) gives 60_000, 2 hours gives 10_000, and a null
     * distance becomes Long.MAX_VALUE and gives null.
     */
    private val liveBlogRefreshInterval: Long?
        get() = matchWrapper?.let {
            val liveBroadcastSwitchoff = when {
                d_2.k(it) || d_2.m(it) -> 10_000L
                d_2.e(it) || d_2.a(it) || d_2.c(it) -> it.millisToKickOff
                d_2.o(it) || d_2.l(it) -> it.millisSinceEnd
                else -> null
            } ?: Long.MAX_VALUE
            return@let when {
                // within 3 hours: every 10 seconds, within 24 hours: every minute
                liveBroadcastSwitchoff <= 10_800_000L -> 10_000L
                liveBroadcastSwitchoff <= 86_400_000L -> 60_000L
                else -> null
            }
        }

    override val clientType: BaseEidosLiveBlogFragment.LiveBlogClientType
        get() = BaseEidosLiveBlogFragment.LiveBlogClientType.MATCH

    override suspend fun loadLiveBlogInfo(context: Context?): LiveBlogInfo? {
        // With no match loaded yet there is nothing to look up, so no info is returned.
        val wrapper = matchWrapper ?: return null
        val liveBlogInfo = liveblogService.liveBlogInfoProvider.getLiveBlogInfo(context, LanguageHelper.getCurrentLanguageString(), wrapper)
        // A blank id skips the post-count fetch and returns the info unchanged.
        if (liveBlogInfo?.id.isNullOrEmpty()) {
            return liveBlogInfo
        }
        // The post total is recorded per matchId, which keeps counts for different matches apart.
        matchWrapper?.let {
            eidosRepository.getLiveBlogPosts(
                liveBlogInfo?.id.orEmpty(),
                null
            )?.let { listResponse ->
                liveblogBlogPostCounterService.updatePostCount(listResponse.total, it.matchData.matchId)
            }
        }
        return liveBlogInfo
    }

    override fun loadPosts(context: Context?, liveBlogInfo: LiveBlogInfo?, paging: LiveBlogPaging, isUserRefresh: Boolean): Single<*> {
        return liveblogService.getPosts(
            context = context,
            liveBlogInfo = liveBlogInfo,
            paging = paging,
            title = summaryTitle,
            isUserRefresh = isUserRefresh,
            matchWrapper = matchWrapper
        )
    }

    override fun loadUpdates(context: Context?, liveBlogInfo: LiveBlogInfo?, paging: LiveBlogPaging): Single<*> {
        return liveblogService.getUpdates(
            context = context,
            liveBlogInfo = liveBlogInfo,
            paging = paging,
            matchWrapper = matchWrapper
        ).map { list ->
            matchWrapper?.let {
                // This is a side effect only; the list passes through unchanged. The counter
                // follows paging.total after each update fetch.
                liveblogBlogPostCounterService.updatePostCount(paging.total, it.matchData.matchId)
            }
            list
        }
    }

    /**
     * Callers must wait until matchWrapper is set, because RxJava's Single.just rejects null.
     */
    override fun loadSummary(context: Context, liveBlogId: String): Single<*> {
        return Single.just<MatchWrapper>(matchWrapper)
            .flatMap { matchWrapper ->
                summaryService.getSummary(
                    context = context,
                    liveblogId = liveBlogId,
                    summaryTitle = summaryTitle,
                    isPreliminary = !d_2.k(matchWrapper) && !d_2.m(matchWrapper),
                    matchId = matchWrapper.matchData.matchId,
                    alternateId = matchWrapper.matchData.alternateId
                )
            }
    }

    override fun getLiveBlogPollInterval(): Long? = liveBlogPollInterval

    override fun getLiveBlogRefreshInterval(): Long? = liveBlogRefreshInterval

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before anything reads args.
        MatchEidosLiveBlogFragmentBuilder.injectArguments(this)
        // The cached match avoids a network call; the fetch runs only on a cache miss.
        matchWrapper = matchPollingService.getCachedMatch(args.matchId)
        if (matchWrapper == null) {
            val matchServiceObs = matchServiceLazy.get().getMatch(requireContext(), args.matchId)
            // Errors are ignored, so matchWrapper stays null and both intervals stay null until a
            // wrapper arrives. refresh() reloads the blog once the match is known.
            val disposable = matchServiceObs.subscribe(
                { matchWrapper = it; refresh() }, {}
            )
            compositeDisposable.add(disposable)
        }

        adapter = EidosLiveBlogAdapter(
            competitionTheme,
            contextHelper,
            emptyList(),
            ::onPostLikedButtonClick,
            ::onPostDislikedButtonClick,
            ::onPollVote,
            environment,
            args.seasonYear.toString(),
            args.phase
        )
    }

    override fun onResume() {
        super.onResume()
        // This subscribes on every resume. Emissions for other match ids, or that arrive after
        // detach, are ignored.
        val disposable = matchPollingService.observeMatch(args.matchId).subscribe(
            { wrapper ->
                if (isAdded && wrapper != null && wrapper.matchData.matchId == args.matchId) {
                    matchWrapper = wrapper
                }
            },
            { Timber.d(it) }
        )
        compositeDisposable.add(disposable)
    }

    override fun requestPlayerOfTheMatchData(): Single<*>? {
        // Null means there is no player-of-the-match block: there is either no context or no POTM
        // entry on the match.
        val context = context ?: return null
        val potmModel = matchWrapper?.matchData?.playerOfTheMatch ?: return null
        val sponsor = sponsorService.getSponsor(Sponsor.Tag.POTM)
        val sponsorConfig = sponsor?.config
        val competition = potmModel.competitionId
        val match = potmModel.matchId
        val wrapperDetail = rxSingle { requestArticleDetail(competition, match) }
        val wrapperPlayerStats = StatsService.PlayerStats.load(context, match, competition)
            .map { ResponseWrapper(it) }
            .onErrorReturn { ResponseWrapper(null) }
        return Single.zip(
            wrapperDetail, wrapperPlayerStats
        ) { wrapperArticle, wrapperPlayerStats ->
            val article = wrapperArticle.data
            val playerStats = wrapperPlayerStats.data
            // statistics shown depend on the player's field position
            val statistics = playerStats?.let { stats ->
                val types = ArrayList<Type>()
                // The list order sets the display order. An unrecognised position leaves the list
                // empty, so no statistics are shown.
                when (stats.player?.fieldPosition) {
                    null -> types.addAll(listOf(Type.minutes_played_official, Type.goals, Type.top_speed, Type.distance_covered))
                    PlayerFieldPosition.GOALKEEPER -> types.addAll(listOf(Type.saves, Type.clean_sheet, Type.passes_accuracy, Type.claims))
                    PlayerFieldPosition.DEFENDER -> types.addAll(listOf(Type.goals, Type.tackles, Type.recovered_ball, Type.distance_covered))
                    PlayerFieldPosition.MIDFIELDER -> types.addAll(listOf(Type.goals, Type.assists, Type.passes_accuracy, Type.distance_covered))
                    PlayerFieldPosition.FORWARD -> types.addAll(listOf(Type.goals, Type.attempts, Type.assists, Type.top_speed))
                    else -> {}
                }
                // Types the response lacks are dropped instead of shown blank.
                types.mapNotNull { type -> stats.statistics?.firstOrNull { it.type == type } }
            }
            val playerInfo = PlayerInfo(
                potmModel.matchId,
                potmModel.competitionId,
                potmModel.playerName,
                potmModel.teamName,
                potmModel.teamId,
                potmModel.playerImageUrl
            )
            val sponsorInfo = sponsorConfig?.let { SponsorInfo(it.clickUrl, it.name, it.logoUrl) }
            val mediaInfo: MediaInfo? = article?.let {
                val mainMedia = it.mainMedia
                // Without main media, the first photo or video item in the body is used. Any other
                // item kind yields no media.
                if (mainMedia == null) {
                    when (val item = it.items.firstOrNull { item -> item is PhotoArticleItem || item is VideoArticleItem }) {
                        is VideoArticleItem -> VideoMedia(
                            item.videoId,
                            item.imageUrl,
                            item.duration?.let { duration -> ContextStringUtil.formatDuration(duration.toInt()) }
                        )
                        is PhotoArticleItem -> ImageMedia(item.id, item.imageUrl)
                        else -> null
                    }
                } else {
                    val type = mainMedia.type
                    val imageUrl = mainMedia.imageUrl
                    val id = mainMedia.id
                    when (type) {
                        // Video main media needs an id, and imageUrl is asserted non-null.
                        Article.MainMediaType.VIDEO -> if (id != null) {
                            VideoMedia(
                                id,
                                imageUrl!!,
                                mainMedia.duration?.let { duration -> ContextStringUtil.formatDuration(duration.toInt()) }
                            )
                        } else {
                            null
                        }
                        // Photo main media needs both an id and an image URL.
                        Article.MainMediaType.PHOTO -> if (id != null && imageUrl != null) ImageMedia(id, imageUrl) else null
                        else -> null
                    }
                }
            }
            // Statistics with no displayName have no label, so they are left out.
            val statisticItems = statistics?.mapNotNull { statistic ->
                statistic.displayName?.let { LabelValueTableItem(statistic.value, it) }
            }
            PlayerOfTheMatchHolderImpl(PlayerOfTheMatchData(sponsorInfo, playerInfo, mediaInfo, statisticItems))
        }
    }

    private suspend fun requestArticleDetail(
        competitionId: String,
        matchId: String
    ): ResponseWrapper<Article> {
        // Only the first matching article is fetched. If none is found, the wrapper carries null
        // data.
        val article = eidosRepository.findArticles(
            competitionId,
            matchId
        )
            ?.items?.firstOrNull()?.data?.id?.let {
                eidosArticleDetailProvider.getArticle(it)
            }
        return ResponseWrapper(article)
    }
}
