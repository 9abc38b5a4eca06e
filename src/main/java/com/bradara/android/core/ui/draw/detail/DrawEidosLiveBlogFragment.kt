/*
 * Shows a draw's live blog: it reads a DrawLiveblogModel from the fragment arguments, derives the
 * competition theme and toolbar colour from it, and routes the base class's loads to the draw
 * repository and live-blog services under the draw title. Two refresh intervals are worked out
 * from the draw's status and date, polling faster as the draw gets near. Arguments are injected in
 * onCreate, and drawLiveblogModel is unset until then.
 */
package com.bradara.android.core.ui.draw.detail

import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import com.hannesdorfmann.fragmentargs.bundler.ParcelerArgsBundler
import com.bradara.android.core.R
import com.bradara.android.core.api.eidos.helper.LiveBlogPaging
import com.bradara.android.core.component.eidosliveblog.BaseEidosLiveBlogFragment
import com.bradara.android.core.component.eidosliveblog.adapter.EidosLiveBlogAdapter
import com.bradara.android.core.component.ui.ComposeStringBuilder
import com.bradara.android.core.hilt.CompetitionTheme
import com.bradara.android.core.hilt.CoreUiResources
import com.bradara.android.core.rest.liveblog.model.liveblog.LiveBlogInfo
import com.bradara.feature.common.datamodels.general.LanguageHelper
import com.bradara.feature.core.language.ContextStringsHelper
import com.bradara.feature.core.quanono.compose.ThemeCompetitionPhase
import com.bradara.feature.core.quanono.compose.UefaUiResourcesProvider
import com.bradara.feature.draw.theme.DrawThemeProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@FragmentWithArgs
@AndroidEntryPoint
class DrawEidosLiveBlogFragment : BaseEidosLiveBlogFragment() {

    @Inject
    lateinit var contextHelper: ContextStringsHelper

    @Inject
    lateinit var drawThemeProvider: DrawThemeProvider

    @Arg(bundler = ParcelerArgsBundler::class)
    lateinit var drawLiveblogModel: DrawLiveblogModel

    @Inject
    lateinit var uiResources: UefaUiResourcesProvider

    @Inject
    lateinit var competitionThemeFactory: CompetitionTheme.Factory

    /**
     * Lazy, so resources are read on first use rather than while the fragment is being
     * constructed.
     */
    private val summaryTitle: String by lazy { resources.getString(R.string.fe_draw) }

    override fun resolveCompetitionTheme(): CompetitionTheme {
        // The provider's phase is preferred; when it returns null, the phase is parsed from
        // phaseName, which may also give null.
        val drawPhase = drawThemeProvider.getCompetitionPhase(
            drawLiveblogModel.competitionCode,
            drawLiveblogModel.competitionId,
            drawLiveblogModel.phaseName
        )
        return competitionThemeFactory.create(
            drawLiveblogModel.competitionCode,
            drawLiveblogModel.seasonYear,
            drawPhase ?: ThemeCompetitionPhase.fromNameOrNull(drawLiveblogModel.phaseName)
        )
    }

    override fun getRefreshIntervalMillis(): Long? {
        // FINISHED measures time since the draw and UPCOMING measures time until it; any other
        // status becomes Long.MAX_VALUE through the elvis.
        val diffInMillis = when (drawLiveblogModel.status) {
            DrawLiveblogModel.Status.FINISHED -> {
                val drawStatusTime = Calendar.getInstance()
                val compare = Calendar.getInstance()
                compare.time = drawLiveblogModel.date
                drawStatusTime.timeInMillis - compare.timeInMillis
            }
            DrawLiveblogModel.Status.UPCOMING -> {
                val drawStatusTime = Calendar.getInstance()
                val compare = Calendar.getInstance()
                compare.time = drawLiveblogModel.date
                compare.timeInMillis - drawStatusTime.timeInMillis
            }
            else -> null
        } ?: Long.MAX_VALUE
        return when {
            // LIVE always gets one minute; otherwise one minute applies within a day of the draw.
            // For example, an upcoming draw 20 hours away gives 72,000,000 ms, which is at most
            // 86,400,000, so 60,000 ms.
            drawLiveblogModel.status == DrawLiveblogModel.Status.LIVE || diffInMillis <= DateUtils.DAY_IN_MILLIS -> DateUtils.MINUTE_IN_MILLIS
            else -> null
        }
    }

    override fun getLiveRefreshIntervalMillis(): Long? {
        val diffInMillis = when (drawLiveblogModel.liveStatus) {
            // LIVE returns 10 seconds at once and skips the thresholds below.
            DrawLiveblogModel.Status.LIVE -> return DateUtils.SECOND_IN_MILLIS * 10
            DrawLiveblogModel.Status.FINISHED -> {
                val drawStatusTime = Calendar.getInstance()
                val compare = Calendar.getInstance()
                compare.time = drawLiveblogModel.date
                // Adding 3 hours means a finished draw never meets the 3-hour threshold unless its
                // date is not yet past. It gets one minute for up to 21 hours after the draw: 5
                // hours after gives 8 hours, so one minute, and 22 hours after gives 25 hours, so
                // null.
                drawStatusTime.timeInMillis - compare.timeInMillis + DateUtils.HOUR_IN_MILLIS * 3
            }
            DrawLiveblogModel.Status.UPCOMING -> {
                val drawStatusTime = Calendar.getInstance()
                val compare = Calendar.getInstance()
                compare.time = drawLiveblogModel.date
                compare.timeInMillis - drawStatusTime.timeInMillis
            }
            else -> Long.MAX_VALUE
        }
        return when {
            // For an upcoming draw: 10 seconds within 3 hours, one minute within a day, and null
            // beyond that or for an unknown status.
            diffInMillis <= DateUtils.HOUR_IN_MILLIS * 3 -> DateUtils.SECOND_IN_MILLIS * 10
            diffInMillis <= DateUtils.DAY_IN_MILLIS -> DateUtils.MINUTE_IN_MILLIS
            else -> null
        }
    }

    override fun getLiveBlogClientType(): BaseEidosLiveBlogFragment.LiveBlogClientType =
        BaseEidosLiveBlogFragment.LiveBlogClientType.DRAW

    /**
     * The request carries the current language string along with the whole model.
     */
    override suspend fun fetchDrawLiveBlogData(context: Context?) =
        service.drawLiveBlogRepository.getDrawLiveBlog(LanguageHelper.getCurrentLanguageString(), drawLiveblogModel)

    override fun loadLiveBlogPage(
        context: Context?,
        blogInfo: LiveBlogInfo?,
        paging: LiveBlogPaging,
        shouldSetupFragment: Boolean,
    ) = service.getLiveBlogPage(
        context,
        blogInfo,
        paging,
        summaryTitle,
        shouldSetupFragment,
    )

    /**
     * The summary reuses the draw title and passes the competition code.
     */
    override fun loadLiveBlogSummary(
        context: Context,
        liveBlogId: String,
    ) = summaryService.getLiveBlogSummary(
        context,
        liveBlogId,
        summaryTitle,
        false,
        null,
        drawLiveblogModel.competitionCode,
    )

    override fun loadLiveBlogFeed(
        context: Context?,
        blogInfo: LiveBlogInfo?,
        paging: LiveBlogPaging,
    ) = service.getLiveBlogFeed(context, blogInfo, paging)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Arg fields from the fragment arguments
        DrawEidosLiveBlogFragmentBuilder.injectArguments(this)
        val title = ComposeStringBuilder(R.string.fe_draw)
        // The colour theme uses only the phase parsed from phaseName, not the provider lookup in
        // resolveCompetitionTheme, so the two can differ. The cast throws if the resources are not
        // CoreUiResources.
        val color = (uiResources.resourcesFor(
            themeIdentifierProviderFactory.create().provide(
                drawLiveblogModel.competitionCode,
                drawLiveblogModel.seasonYear,
                ThemeCompetitionPhase.fromNameOrNull(drawLiveblogModel.phaseName),
            )
        ) as CoreUiResources).primaryColor()
        toolbarTitle = title
        toolbarColor = color
        toolbarShadowEnabled = false
        // The adapter starts with no items and receives the like, dislike and vote handlers as
        // method references.
        adapter = EidosLiveBlogAdapter(
            resolveCompetitionTheme(),
            contextHelper,
            emptyList(),
            ::onPostLikedButtonClick,
            ::onPostDislikedButtonClick,
            ::onPollVote,
            environment,
            drawLiveblogModel.seasonYear,
            drawLiveblogModel.phaseName,
        )
    }
}
