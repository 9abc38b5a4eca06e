/*
 * Draws one league standings row as a Compose lambda, with invoke casting its erased arguments to
 * a scope, the Composer and a changed-flags Int. The row variant wraps StandingsScreenLambda
 * variant 0 as the header and passes it to LeagueStandingsScrollableRow together with a second
 * instance of this class in its pinned variant, so both share one ScrollState. The pinned variant
 * emits a Box through direct Composer and Updater calls and then the points cell. It reuses its
 * width transform from the composition unless measurements are reported changed.
 */
package app.compose.lambdas

import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.DividerKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.AlphaKt
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShapeKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode

import com.bradara.android.core.component.ui.compose.ModifierClickHandler
import com.bradara.android.core.component.ui.compose.ModifierExtKt
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.standings.compose.all.StandingItemTeamDataComponentKt
import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel
import com.bradara.feature.standings.compose.league.LeagueStandingsMeasurementsData
import com.bradara.feature.standings.compose.league.LeagueStandingsScrollableRowKt

import kotlin.Unit
import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

import unnamed.ComposeNodeHelpers

/**
 * Variant 0 lays out a standings row inside a BoxWithConstraints; any other variant draws the
 * points column that stays pinned next to the scrolling statistics.
 */
class LeagueStandingsRowContent private constructor(
    val variant: Int,
    val scrollState: ScrollState,
    val groupStanding: GroupStandingUIModel,
    val measurements: LeagueStandingsMeasurementsData,
    val backgroundColor: Long,
    val teamRow: StandingsTeamRowDataModel
) : Function3<Any?, Any?, Any?, Any> {

    /**
     * Builds the pinned variant 1; the row variant creates one per row as the scrollable row's
     * trailing content, passing on its own scrollState, measurements, background colour and team
     * row.
     */
    constructor(
        scrollState: ScrollState,
        groupStanding: GroupStandingUIModel,
        measurements: LeagueStandingsMeasurementsData,
        backgroundColor: Long,
        teamRow: StandingsTeamRowDataModel
    ) : this(1, scrollState, groupStanding, measurements, backgroundColor, teamRow)

    /**
     * Builds the row variant 0. Its parameters are the same five types as the other constructor's
     * in another order, and that order is what lets both overloads exist.
     */
    constructor(
        measurements: LeagueStandingsMeasurementsData,
        scrollState: ScrollState,
        teamRow: StandingsTeamRowDataModel,
        groupStanding: GroupStandingUIModel,
        backgroundColor: Long
    ) : this(0, scrollState, groupStanding, measurements, backgroundColor, teamRow)

    /**
     * Returns Unit on every path; o is read only by variant 0, and both variants call composer.l()
     * instead of their content when composer.A returns false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?
    ): Any {
        when (variant) {
            0 -> {
                val scope = o as BoxWithConstraintsScope
                val composer = o1 as Composer
                var changed = o2 as Int
                // When bits 1 and 2 (mask 6) of changed are clear, they are filled from
                // composer.p(scope): 4 when it returns true, 2 otherwise.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.p(scope)) 4 else 2
                }
                // composer.A gets bit 0 and whether the 0x13 bits differ from 18; for example
                // changed 18 masks to 18 and passes false, while changed 20 masks to 16 and passes
                // true.
                if (composer.A(changed and 1, (changed and 0x13) != 18)) {
                    val padding = measurements.horizontalPadding
                    val itemWidth = scope.f().minus(padding)
                    val spaceBetweenColumns = measurements.spaceBetweenColumns
                    // StandingsScreenLambda variant 0 casts its captured values as team row, group
                    // standing and measurements, so they must stay in this order or the cast fails
                    // when the header runs.
                    val header: ComposableLambdaImpl = ComposableLambdaKt.c(
                        1175662411,
                        composer,
                        StandingsScreenLambda(
                            0,
                            teamRow,
                            groupStanding,
                            measurements
                        )
                    )
                    // The nested lambda comes from the first constructor, so it runs the pinned
                    // branch below with the same scrollState that drives the alpha there.
                    LeagueStandingsScrollableRowKt.LeagueStandingsScrollableRow(
                        null,
                        scrollState,
                        itemWidth,
                        spaceBetweenColumns,
                        header,
                        ComposableLambdaKt.c(
                            982741176,
                            composer,
                            LeagueStandingsRowContent(
                                scrollState,
                                groupStanding,
                                measurements,
                                backgroundColor,
                                teamRow
                            )
                        ),
                        composer,
                        221184,
                        1
                    )
                } else {
                    composer.l()
                }
                return Unit
            }
            else -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                // o is ignored in this branch, so only bits 0 and 4 (mask 0x11) are tested:
                // changed 16 passes false, while 17 passes true.
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    // Fades out as the statistics are scrolled towards their end
                    val alpha = if (scrollState.c() == 0) 1f else 1 - (scrollState.a as SnapshotMutableIntStateImpl).c().toFloat() / scrollState.c()
                    val modifierCompanion = Modifier.Companion
                    // Worked example: 250 over 500 gives alpha 0.5, and 0 gives 1. If
                    // scrollState.c() is 0, there is nothing to scroll and alpha stays 1.
                    val fadedModifier = AlphaKt.a(modifierCompanion, alpha)
                    // The colours list runs from Color.n to the theme's standingsRow background
                    // and goes to Brush.Companion.b as a two-entry list.
                    val startColor = Color.n
                    val endColor = UefaTheme.colors(composer).background.standingsRow
                    val colors = arrayOf(Color(startColor), Color(endColor))
                    // The chain starts from fadedModifier, so the alpha step comes before the
                    // brush background, the pointsColumnWidth value given to SizeKt.u and the 1.0f
                    // given to SizeKt.c.
                    val boxModifier = SizeKt.c(
                        SizeKt.u(
                            BackgroundKt.a(
                                fadedModifier,
                                Brush.Companion.b(CollectionsKt.U(colors), 0.0f, 0.0f, 14),
                                null,
                                6
                            ),
                            UefaTheme.dimensions(composer).standings.pointsColumnWidth
                        ),
                        1.0f
                    )
                    val policy: MeasurePolicy = BoxKt.d(Alignment.Companion.f, false)
                    val hashCode = composer.d().hashCode()
                    val map: PersistentCompositionLocalMap = composer.f()
                    val materializedModifier = ComposedModifierKt.d(composer, boxModifier)
                    val factory: Function0<*> = ComposeUiNode.Companion.b
                    // When composer.x() returns null, ComposablesKt.b() runs and a
                    // NullPointerException is thrown, so none of the node calls below run.
                    if (composer.x() == null) {
                        ComposablesKt.b()
                        throw NullPointerException()
                    }
                    composer.k()
                    if (composer.v()) {
                        composer.K(factory)
                    } else {
                        composer.g()
                    }
                    Updater.b(composer, policy, ComposeUiNode.Companion.f)
                    Updater.b(composer, map, ComposeUiNode.Companion.e)
                    val setCompositeKeyHash: Function2<*, *, *> = ComposeUiNode.Companion.g
                    if (composer.v() || composer.G() != hashCode) {
                        ComposeNodeHelpers.setCompositeKeyHash(setCompositeKeyHash, hashCode, composer, hashCode)
                    }
                    Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d)
                    // The divider is the only content emitted between the Updater calls and
                    // composer.h(); the points cell comes after composer.h().
                    DividerKt.c(0.0f, 0, 3, UefaTheme.colors(composer).border.divider, composer, null)
                    composer.h()
                    val isCompact = groupStanding.isCompact
                    // The width transform read from composer.G() is kept unless
                    // composer.p(measurements) is true or the value equals Composer.Companion.a;
                    // then a new ConditionalModifierLambda variant 0 is made and handed to
                    // composer.B.
                    val changedMeasurements = composer.p(measurements)
                    var widthModifier = composer.G()
                    if (changedMeasurements || widthModifier == Composer.Companion.a) {
                        widthModifier = ConditionalModifierLambda(measurements, 0)
                        composer.B(widthModifier)
                    }
                    // isCompact goes to ModifierExtKt.conditional with ModifierClickHandler(0) in
                    // the slot where StandingsScreenLambda passes its compact transform, and this
                    // width transform in the slot of its regular one.
                    val function = widthModifier as Function1<Modifier, Modifier>
                    val cellModifier = SizeKt.c(
                        ModifierExtKt.conditional(modifierCompanion, isCompact, ModifierClickHandler(0), function),
                        1.0f
                    )
                    // The cell shows teamRow.stats.points in the theme's standingsPoints style
                    // over backgroundColor, painted with RectangleShapeKt.a.
                    StandingItemTeamDataComponentKt.StandingItemTeamDataComponent(
                        BackgroundKt.b(cellModifier, backgroundColor, RectangleShapeKt.a),
                        teamRow.stats.points,
                        false,
                        UefaTheme.typography(composer).standingsPoints,
                        0L,
                        null,
                        composer,
                        0,
                        52
                    )
                } else {
                    composer.l()
                }
                return Unit
            }
        }
    }
}
