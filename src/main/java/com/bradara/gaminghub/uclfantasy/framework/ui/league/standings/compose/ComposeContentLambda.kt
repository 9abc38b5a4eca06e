/*
 * Packs many small callbacks into one three-argument function object, holding a captured value and
 * an index. `invoke` dispatches on that index to a Compose content block, a list-item binder, or a
 * lock-release action. The three call arguments change meaning by case. For composable blocks they
 * are a layout scope, the `Composer` and an `Int`; for binders they are a position, a view binding
 * and a data item; for case 14 they are a `View`, a position and a player. Every branch first
 * casts `captured` and the arguments to the types its callee expects, so a caller must pair each
 * index with matching values or a `ClassCastException` follows.
 */
package com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose

import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.bradara.android.core.component.ui.compose.cardImage
import com.bradara.android.core.component.ui.compose.clublogo.ClubLogoComponent
import com.bradara.android.core.component.ui.compose.donutchart.basechart.DonutChartBig
import com.bradara.android.core.component.ui.compose.donutchart.basechart.DonutChartItemData
import com.bradara.android.core.component.ui.compose.donutchart.donutchartbig.DonutChartBigData
import com.bradara.android.core.component.ui.compose.donutchart.donutchartsubtitle.DonutChartSubtitleData
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValue
import com.bradara.android.core.component.ui.compose.keyvalue.KeyValueData
import com.bradara.android.core.component.ui.compose.player.DotDivider
import com.bradara.feature.common.datamodels.clublogo.ClubLogoSize
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.utils.toPxInt
import com.bradara.feature.playerranking.ui.custom.CustomRankingItem
import com.bradara.feature.ticketing.ui.keysteps.DefaultStepIndicatorIcon
import com.bradara.feature.ticketing.ui.keysteps.DefaultStepIndicatorNoIcon
import com.bradara.feature.ticketing.ui.keysteps.DefaultStepIndicatorNumber
import com.bradara.feature.ticketing.ui.keysteps.StepsExpandIcon
import com.bradara.feature.ticketing.ui.models.KeyStepsUIModel
import com.bradara.feature.ticketing.ui.models.StepsIndicatorType
import com.bradara.features.datacard.components.formguide.`FormGuideComponentKt$FormGuideForTeam$lambda$1$0$0$1$0$$inlined$sortedBy$1`
import com.bradara.features.datacard.components.formguide.FormGuideIcon
import com.bradara.features.datacard.components.formguide.FormGuideIconComponentSize
import com.bradara.features.datacard.components.formguide.data.FormGuideComponentTeamData
import com.bradara.features.datacard.components.formguide.data.FormGuideMatchData
import com.bradara.features.datacard.components.minicards.ArticleVideoMiniCardUiModel
import com.bradara.features.datacard.components.minicards.FormGuideMiniCardRow
import com.bradara.features.datacard.components.minicards.FormGuideMiniCardUiModel
import com.bradara.features.datacard.components.minicards.MiniCardTitle
import com.bradara.gaminghub.bracket.core.showcase.CardShowcaseKt
import com.bradara.gaminghub.core.library.model.NotificationChannel
import com.bradara.gaminghub.uclfantasy.R
import com.bradara.gaminghub.uclfantasy.business.domain.player.Player
import com.bradara.gaminghub.uclfantasy.business.domain.stats.PlayerInfo
import com.bradara.gaminghub.uclfantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemChannelSwitchBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemDialogCategoryBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemPlayerStatisticsLayoutBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemPlayerWarningBinding
import com.bradara.gaminghub.uclfantasy.databinding.UclfantasyItemStatsCarouselChildLayoutBinding
import com.bradara.gaminghub.uclfantasy.framework.ui.filter.adapter.SpinnerItem
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.MatchDayRecordCardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.TopPerformerStatsCardKt
import com.bradara.gaminghub.uclfantasy.framework.ui.league.dashboard.compose.overall_stats.model.OverallStatsCardUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.StandingUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.HeaderData
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.LeaderboardBodyItemData
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.leaderboardHeaderContent
import com.bradara.gaminghub.uclfantasy.framework.ui.league.standings.compose.rowitem.leaderboardItemContent
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.matchEventItemContent
import com.bradara.gaminghub.uclfantasy.framework.ui.matches.detail.compose.spinnerItemContent
import com.bradara.gaminghub.uclfantasy.framework.ui.notification_settings.NotificationChannelSettingsDialogFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.PointSummaryUiState
import com.bradara.gaminghub.uclfantasy.framework.ui.pointsummary.compose.pointSummaryContent
import com.bradara.gaminghub.uclfantasy.framework.ui.profile.sheet.StatsItem
import com.bradara.gaminghub.uclfantasy.framework.ui.profile.stats.StatViewHolder
import com.bradara.gaminghub.uclfantasy.framework.ui.stats.CategoryDD
import com.bradara.gaminghub.uclfantasy.framework.ui.stats.CategoryListDialog
import com.bradara.gaminghub.uclfantasy.framework.ui.stats.PlayerStatsFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.team.review.LateOnBoardingFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.team.review.TransferWarningFragment
import com.bradara.gaminghub.uclfantasy.framework.ui.transferhistory.CardUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.transferhistory.MDTransferUiModel
import com.bradara.gaminghub.uclfantasy.framework.ui.transferhistory.compose.matchDayTransfersContent
import com.bradara.gaminghub.uclfantasy.framework.ui.transferhistory.compose.transferCardContent
import com.bradara.gaminghub.uclfantasy.framework.view.team.TeamView
import com.bradara.gaminghub.ui.shared.theme.core.ThemeConfig
import kotlin.math.sqrt
import kotlinx.coroutines.sync.MutexImpl
import kotlinx.coroutines.sync.SemaphoreAndMutexImpl

/**
 * Runs one of several content blocks, chosen by [index], with [captured] as the value the block works on.
 */
class ComposeContentLambda(
    val captured: Any?,
    val index: Int
) : Function3<Any?,Any?,Any?, Any?> {

    /**
     * Builds the lock-release callback. It always selects case 17 with the mutex as `captured`,
     * and the owner argument is accepted but not stored anywhere.
     */
    constructor(mutex: MutexImpl, owner: MutexImpl.CancellableContinuationWithOwner) : this(mutex, 17)

    /**
     * Picks the branch from `index` on every call. The result is whatever the chosen callee
     * returns, or `Unit` for branches that end with it. Any index outside 0 to 26 falls through to
     * the top-performer card in the final branch.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when(index){
            // Cases 0 to 4 forward to composable content functions, passing `captured` as the data
            // and the first argument as the receiving layout scope. Case 4 captures a plain `Int`
            // rather than a model object.
            0->standingPageContent(captured as StandingUiState,p1 as ColumnScope,p2 as Composer, p3 as Int)
            1->leaderboardItemContent(captured as LeaderboardBodyItemData.LeaderboardItem,p1 as RowScope,p2 as Composer, p3 as Int)
            2->leaderboardHeaderContent(captured as HeaderData,p1 as BoxScope,p2 as Composer, p3 as Int)
            3->spinnerItemContent(captured as SpinnerItem,p1 as RowScope,p2 as Composer, p3 as Int)
            4->matchEventItemContent(captured as Int,p1 as LazyItemScope,p2 as Composer, p3 as Int)
            // Cases 5 and 7 to 11 are binder callbacks. The first argument is the item position,
            // the second the inflated view binding and the third the item, while `captured` is the
            // screen or holder object handed to the static bind function.
            5->NotificationChannelSettingsDialogFragment.bindChannelSwitch(captured as NotificationChannelSettingsDialogFragment,p1 as Int,p2 as UclfantasyItemChannelSwitchBinding,p3 as NotificationChannel)
            6->pointSummaryContent(captured as PointSummaryUiState,p1 as ColumnScope,p2 as Composer, p3 as Int)
            7->StatViewHolder.bindStatItem(captured as StatViewHolder, p1 as Int, p2 as UclfantasyItemPlayerStatisticsLayoutBinding, p3 as StatsItem)
            8->(CategoryListDialog.bindCategoryItem(captured as CategoryListDialog, p1 as Int, p2 as UclfantasyItemDialogCategoryBinding, p3 as CategoryDD))
            9->(PlayerStatsFragment.bindPlayerInfoItem(captured as PlayerStatsFragment, p1 as Int, p2 as UclfantasyItemStatsCarouselChildLayoutBinding, p3 as PlayerInfo))
            10->LateOnBoardingFragment.bindWarningPlayer(captured as LateOnBoardingFragment, p1 as Int, p2 as UclfantasyItemPlayerWarningBinding, p3 as Player)
            11->TransferWarningFragment.bindWarningPlayer(captured as TransferWarningFragment, p1 as Int, p2 as UclfantasyItemPlayerWarningBinding, p3 as Player)
            12->matchDayTransfersContent(captured as MDTransferUiModel,p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            13->transferCardContent(captured as CardUiModel,p1 as androidx.compose.foundation.layout.ColumnScope, p2 as Composer, p3 as Int)
            // Here the arguments are a `View`, its `PlayerPosition` and the `Player` to show on
            // it, in that order, with the `TeamView` as `captured`.
            14->TeamView.bindPlayerView(captured as TeamView, p1 as View, p2 as PlayerPosition, p3 as Player)
            15->{
                captured as DonutChartBigData
                // The `BoxWithConstraints` scope supplies the measured width used below to fit the
                // texts inside the ring.
                val scope = p1 as BoxWithConstraintsScope
                val title = captured.subTitle
                val desc = captured.subTitleDescription
                // The ring is composed first, so the text column composed afterwards is drawn on
                // top of it within the same box.
                DonutChartBig(captured.chartItems)
                // Text is shown when either the subtitle or its description has content. With both
                // null or empty, only the ring is drawn and the branch returns `Unit`.
                if (!desc.isNullOrEmpty() || !title.isNullOrEmpty()) {
                    // Converts the constraint width from pixels to dp, because the size and offset
                    // modifiers below take dp values.
                    val density = LocalContext.current.resources.displayMetrics.density
                    // The texts sit in the square inscribed in the chart's circle
                    val chartSize = scope.constraints.maxWidth / density
                    // For a 600 px wide box at density 3, `chartSize` is 200 dp, `contentSize` is
                    // about 141.4 dp and `contentOffset` about 29.3 dp. That offset is half of 200
                    // minus 141.4, so the square sits centred in the circle.
                    val contentSize = sqrt(2.0).toFloat() * chartSize / 2f
                    val contentOffset = (2f - sqrt(2.0).toFloat()) * chartSize / 4f
                    // The column is sized to that square and shifted by the same offset on both
                    // axes, then centres its content vertically and horizontally.
                    Column(
                        modifier = Modifier
                            .size(contentSize.dp)
                            .offset(contentOffset.dp, contentOffset.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // Title and description go into one key-value block inside the centred
                        // square, with a `UIConfig` whose only non-null value is 3.
                        KeyValue(
                            KeyValueData(
                                title,
                                desc,
                                null,
                                KeyValueData.UIConfig(null, null, null, 3, null)
                            )
                        )
                    }
                }
                // Returns `Unit` explicitly, so this branch yields a value and not the result of
                // the `if` above.
                Unit
            }
            16->{
                captured as DonutChartSubtitleData
                // The first argument holds the current animated value for each chart item, read by
                // position. It needs at least as many entries as `chartItems`, and each must be a
                // `Number`, or the index lookup or the cast fails.
                val animated = p1 as List<*>
                // Draws at a fixed 120 dp, regardless of the constraints the caller provides.
                Box(
                    Modifier
                        .size(120.dp)){
                   // Rebuilds the chart data with each item's value replaced by its animated
                   // value, keeping subtitle and description, so the ring shows the values passed
                   // in on this call.
                   com.bradara.android.core.component.ui.compose.donutchart.donutchartbig.DonutChartBig(
                    DonutChartBigData(
                        captured.chartData.chartItems.mapIndexed { index, chartItem ->
                            DonutChartItemData.withValue(
                                chartItem,
                                (animated[index] as Number).toFloat()
                            )
                        },
                        captured.chartData.subTitle,
                        captured.chartData.subTitleDescription
                    )
                )
                }
            }
            17->{
                // This branch and case 18 ignore all three `invoke` arguments and act only on the
                // captured lock object, returning `Unit`.
                captured as MutexImpl
                MutexImpl.h.set(captured, null)
                captured.c(null)
                Unit
            }
            18->{
                captured as SemaphoreAndMutexImpl
                // Releases the captured semaphore-and-mutex object; nothing from the call
                // arguments is used.
                captured.release()
                Unit
            }
            19->{
                captured as KeyStepsUIModel.UIStep
                // The expanded flag decides which family of indicator is valid: active types for
                // an expanded step, default types for a collapsed one.
                val indecator = captured.indicatorType

                if (captured.isExpanded.value) {
                    // Any type outside the active family, including a default type on an expanded
                    // step, reaches the `else` branch and throws `IllegalArgumentException` while
                    // composing.
                    when {
                        // Icon and no-icon types are compared by equality, while the numbered type
                        // is matched with `is` because it carries its own number to display.
                        indecator == StepsIndicatorType.ActiveIndicatorIcon -> com.bradara.feature.ticketing.ui.keysteps.ActiveStepIndicatorIcon()

                        indecator == StepsIndicatorType.ActiveIndicatorNoIcon -> com.bradara.feature.ticketing.ui.keysteps.ActiveStepIndicatorNoIcon()

                        indecator is StepsIndicatorType.ActiveIndicatorNumber -> com.bradara.feature.ticketing.ui.keysteps.ActiveStepIndicatorNumber(
                            indecator.number
                        )

                        else -> throw IllegalArgumentException("stepIndecatorType for expanded step must be ActiveIndicatorIcon, ActiveIndicatorNoIcon or ActiveIndicatorNumber")
                    }
                } else {
                    // Mirrors the expanded case: an active indicator type on a collapsed step, or
                    // any other unknown type, throws.
                    when {
                        indecator == StepsIndicatorType.DefaultIndicatorIcon -> DefaultStepIndicatorIcon()

                        indecator == StepsIndicatorType.DefaultIndicatorNoIcon -> DefaultStepIndicatorNoIcon()

                        indecator is StepsIndicatorType.DefaultIndicatorNumber -> DefaultStepIndicatorNumber(
                            indecator.number
                        )

                        else -> throw IllegalArgumentException("stepIndecatorType for collapsed step must be DefaultIndicatorIcon, DefaultIndicatorNoIcon or DefaultIndicatorNumber")
                    }
                }
            }
            20->{
                captured as KeyStepsUIModel
                // Top alignment keeps the expand icon level with the top of the text when the text
                // wraps onto several lines.
                Row(
                    modifier = Modifier
                        .padding(horizontal = UefaTheme.dimensions.spacing.s)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.Top,
                ) {
                    // The expand icon receives the same `isExpanded` value that selects the text
                    // shown beside it.
                    StepsExpandIcon(captured.isExpanded)
                    Spacer(
                        modifier = Modifier.width(UefaTheme.dimensions.spacing.xl),
                    )
                    Text(
                        text = if (!captured.isExpanded) {
                            // When collapsed, the label is formatted with the step count, so a
                            // model with five steps passes 5 into the string. When expanded, the
                            // plain title string is shown instead.
                            stringResource(
                                R.string.ticketing_key_steps_text,
                                captured.steps.size,
                            )
                        } else {
                            stringResource(R.string.ticketing_key_steps_title)
                        },
                        color = UefaTheme.colors.base.label,
                        style = UefaTheme.typography.body,
                    )
                }
            }
            21->{
                captured as FormGuideComponentTeamData
                // End arrangement packs the form icons against the row's end edge, and each icon
                // adds `xs` end padding of its own.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = UefaTheme.dimensions.spacing.l),
                    horizontalArrangement = Arrangement.End,
                ) {
                    // Matches are reordered with the imported `sortedBy` comparator before
                    // drawing. `sortedWith` returns a new list, so `captured.matches` keeps its
                    // order.
                    captured.matches
                        .sortedWith(`FormGuideComponentKt$FormGuideForTeam$lambda$1$0$0$1$0$$inlined$sortedBy$1`<FormGuideMatchData>())
                        .forEachIndexed { index, data ->
                            val match = data as FormGuideMatchData
                            // `isLast` is true only for the final icon in sorted order, since the
                            // sorted list has the same size as `captured.matches`. For example,
                            // with five matches, index 4 is the last one.
                            FormGuideIcon(
                                modifier = Modifier.padding(end = UefaTheme.dimensions.spacing.xs),
                                type = match.outcome,
                                size = FormGuideIconComponentSize.MEDIUM,
                                isLast = index == captured.matches.lastIndex,
                            )
                        }
                }
            }
            22->{
                captured as ArticleVideoMiniCardUiModel
                Box(
                    Modifier
                        .fillMaxSize(),
                ) {
                    // The image is cropped to fill the area set by `cardImage` and is composed
                    // first, so the play icon and title draw over it.
                    Image(
                        painter = rememberAsyncImagePainter(captured.imageUrl ?: ""),
                        contentDescription = null,
                        modifier = Modifier.cardImage(),
                        contentScale = ContentScale.Crop,
                    )
                    // Video cards get a 32 dp play icon in the top end corner, padded by the
                    // medium spacing and layered above the image.
                    if (captured.isVideo) {
                        Box(
                            Modifier
                                .fillMaxWidth(),
                            contentAlignment = Alignment.TopEnd,
                        ) {
                            Image(
                                painter = rememberAsyncImagePainter(R.drawable.ic_video_play_grey),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(UefaTheme.dimensions.spacing.m)
                                    .size(32.dp),
                            )
                        }
                    }

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(UefaTheme.dimensions.spacing.s),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The weighted spacer takes all free height in the column, pushing the
                        // title down to the bottom of the card.
                        Spacer(
                            modifier = Modifier.weight(1f, true),
                        )
                        // Long titles stop at three lines and end with an ellipsis rather than
                        // growing the card.
                        androidx.compose.material3.Text(
                            text = captured.title,
                            color = UefaTheme.colors.text.primary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 3,
                            style = UefaTheme.typography.body,
                        )
                    }
                }
            }
            23->{
                captured as FormGuideMiniCardUiModel
                Column(
                    modifier = Modifier
                        .padding(horizontal = UefaTheme.dimensions.spacing.m)
                        .padding(top = UefaTheme.dimensions.spacing.m),
                ) {
                    // Shows the card title, then each team's form row. There is 11 dp between the
                    // title and the first row, and the small theme spacing between the two rows.
                    MiniCardTitle(
                        title = captured.title.asString(),
                    )
                    Spacer(
                        modifier = Modifier.height(11.dp),
                    )
                    FormGuideMiniCardRow(
                        captured.firstTeam,
                    )
                    Spacer(
                        modifier = Modifier.height(UefaTheme.dimensions.spacing.s),
                    )
                    FormGuideMiniCardRow(
                        captured.secondTeam,
                    )
                }
            }
            24->{
                captured as CustomRankingItem
                val scope = p1 as BoxWithConstraintsScope
                // Text is measured during composition, so the one-line decision below is made
                // before any `Text` here is laid out.
                val textMeasurer = rememberTextMeasurer()
                var primaryInfo = captured.primaryInfo
                val secondaryInfo = captured.secondaryInfo
                // Each width includes a trailing space, matching the space that is appended when
                // the primary text is displayed below.
                val primaryWidth = textMeasurer.measure(primaryInfo + " ", UefaTheme.typography.caption).size.width
                val secondaryWidth = textMeasurer.measure(secondaryInfo + " ", UefaTheme.typography.caption).size.width
                // The logo size is shared by the width estimate and the `ClubLogoComponent`
                // modifier, so changing it updates both together.
                val logoSize = 14.dp
                // Width needed to show the logo and both texts on one line
                val requiredWidth = UefaTheme.dimensions.spacing.xxs.toPxInt() +
                    (UefaTheme.dimensions.spacing.xs.toPxInt() +
                        (logoSize.toPxInt() + UefaTheme.dimensions.spacing.s.toPxInt() * 2) + primaryWidth) +
                    secondaryWidth
                // For example, if the spacings and logo come to 60 px and the texts measure 150
                // and 100 px, `requiredWidth` is 310. A 300 px `maxWidth` then fails the check and
                // the secondary text is dropped.
                val fitsInOneLine = scope.maxWidth.toPxInt() >= requiredWidth
                if (!fitsInOneLine) {
                    // When the line does not fit, the ellipsis character is appended to the
                    // primary text, and the dot and secondary text are left out below. The
                    // `Text`'s own ellipsis overflow still truncates the primary text if the row
                    // is too narrow.
                    primaryInfo = primaryInfo + "\u2026"
                }
                Column(
                    modifier = Modifier
                )
                {
                    // The title occupies its own line above the info row, separated by the `xxs`
                    // spacing also counted in `requiredWidth`.
                    Text(
                        modifier = Modifier,
                        text = captured.title,
                        color = UefaTheme.colors.text.primary,
                        style = UefaTheme.typography.title,
                    )
                    Spacer(modifier = Modifier.height(UefaTheme.dimensions.spacing.xxs))
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // Logo, spacer and primary text are always drawn, whether or not
                        // everything fits on one line.
                        ClubLogoComponent(
                            modifier = Modifier
                                .size(logoSize),
                            clubLogo = captured.clubLogo,
                            clubLogoSize = ClubLogoSize.S,
                        )
                        Spacer(modifier = Modifier.width(UefaTheme.dimensions.spacing.xs))
                        Text(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            text = "$primaryInfo ",
                            color = UefaTheme.colors.text.secondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = UefaTheme.typography.caption,
                        )
                        // The dot divider and secondary text appear only on the one-line path,
                        // using the `fitsInOneLine` value computed above.
                        if (fitsInOneLine) {
                            Box(
                                Modifier.align(Alignment.CenterVertically),
                            ) {
                                DotDivider(
                                    color = UefaTheme.colors.text.secondary,
                                )
                            }
                            // `prependIndent` adds a leading space to each line of
                            // `secondaryInfo`, separating it from the dot.
                            Text(
                                modifier = Modifier.align(Alignment.CenterVertically),
                                text = secondaryInfo.prependIndent(" "),
                                color = UefaTheme.colors.text.secondary,
                                maxLines = 1,
                                style = UefaTheme.typography.caption,
                            )
                        }
                    }
                }
            }
            25->{
                captured as ThemeConfig
                // Delegates to the showcase content, casting the first argument to a one-argument
                // function that is passed through unchanged.
                CardShowcaseKt.cardShowcaseContent(
                    captured,
                    p1 as Function1<Any,Any>,
                    p2 as Composer,
                    p3 as Int
                )
            }
            26->{
                captured as OverallStatsCardUiModel.MatchDayRecordCard
                // Case 26 and the final branch render the two overall-stats cards, each receiving
                // a column scope as the first argument.
                MatchDayRecordCardKt.matchDayRecordCardContent(
                    captured,
                    p1 as ColumnScope,
                    p2 as Composer,
                    p3 as Int
                )
            }
            else->{
                // Every index not matched above, including negative ones, lands here. A wrong
                // index therefore surfaces as a `ClassCastException` on this cast unless
                // `captured` happens to be this model.
                captured as OverallStatsCardUiModel.TopPerformerStatsCardUiModel
                TopPerformerStatsCardKt.topPerformerStatsCardContent(
                    captured,
                    p1 as ColumnScope,
                    p2 as Composer,
                    p3 as Int
                )
            }
        }
    }

}
