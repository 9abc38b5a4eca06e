/*
 * Dispatches one three-argument function on orderType into unrelated Compose pieces: spacers,
 * team-row labels, inset-adjusting measure logic, dividers, loading indicators, placeholders, a
 * triangle path and a tinted icon. Arguments are untyped and each case casts only what it reads,
 * so the meaning of p1, p2 and p3 depends on the case; most composable cases take the Composer
 * from p2 and change flags from p3. Cases that check flags emit content only when composer.A
 * returns true and call composer.l otherwise. Label cases return the built text, measure cases
 * return the MeasureScope.W1 result, and every other case returns Unit.
 */
package app.compose.lambdas

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.DividerKt
import androidx.compose.material3.ProgressIndicatorKt
import androidx.compose.material3.internal.AccessibilityUtilKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.ConstraintsKt

import com.bradara.android.core.component.ui.compose.base.LoadingProgressLazyListItemKt
import com.bradara.android.core.component.ui.compose.drawable.PainterKt
import com.bradara.feature.coefficients.presentation.CoefficientsScreenKt
import com.bradara.feature.common.components.base.LoadingPageKt
import com.bradara.feature.common.components.paneka.loading.LoadingProgressKt
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.match.ui.match.matchunit.MatchSize
import com.bradara.feature.match.ui.match.matchunit.horizontal.MatchUnitScoreComponentKt
import com.bradara.feature.pollgames.ui.components.VoteButtonKt
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel
import com.bradara.feature.standings.compose.league.page.LeagueStandingsFullComponentKt
import com.bradara.feature.standings.compose.league.page.LeagueStandingsSimplifiedComponentKt

import kotlin.jvm.functions.Function3

/**
 * Shared three-argument Compose lambda; [orderType] selects which content is produced.
 */
class PageContentLambda(val orderType: Int) :
    Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // orderType is fixed per instance, so one instance always produces the same kind of
        // content; any value outside 0 to 28 falls to the else branch and draws the icon.
        when (orderType) {
            0 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // The test passes bit 0 of changed and whether bits 0 and 4 differ from the
                // pattern 16; for changed = 16 the second argument is false, while 0, 1 or 17 make
                // it true.
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    val height = UefaTheme.dimensions(composer).spacing.large
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion.a, height))
                } else {
                    composer.l()
                }
                return Unit
            }
            // Produces the same spacer as cases 0 and 24.
            1 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    val height = UefaTheme.dimensions(composer).spacing.large
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion.a, height))
                } else {
                    composer.l()
                }
                return Unit
            }
            2 -> {
                // p1 must be a StandingsTeamRowDataModel here; p3 is never read, so change flags
                // play no part in the label.
                val teamStanding = p1 as StandingsTeamRowDataModel
                val composer = p2 as Composer
                // The label call sits between composer.q, with a key used by no other case in this
                // class, and composer.n, and the text itself becomes the lambda's return value.
                composer.q(-1405300421)
                val text = LeagueStandingsFullComponentKt.teamRowLabel(teamStanding, composer)
                composer.n()
                return text
            }
            3 -> {
                // Same full-row label as case 2, under its own key.
                val teamStanding = p1 as StandingsTeamRowDataModel
                val composer = p2 as Composer
                composer.q(1775888825)
                val text = LeagueStandingsFullComponentKt.teamRowLabel(teamStanding, composer)
                composer.n()
                return text
            }
            4 -> {
                val teamStanding = p1 as StandingsTeamRowDataModel
                val composer = p2 as Composer
                composer.q(935646489)
                // Cases 4 and 5 take the label from the simplified component instead of the full
                // one.
                val text = LeagueStandingsSimplifiedComponentKt.teamRowLabel(teamStanding, composer)
                composer.n()
                return text
            }
            5 -> {
                val teamStanding = p1 as StandingsTeamRowDataModel
                val composer = p2 as Composer
                composer.q(-516234287)
                val text = LeagueStandingsSimplifiedComponentKt.teamRowLabel(teamStanding, composer)
                composer.n()
                return text
            }
            6 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // The inset from AccessibilityUtilKt.a goes through scope.t1 and is doubled
                // because it applies on both sides; with an inset of 6 and placeable.a of 100, the
                // first reported size is 100 - 12 = 88 while the second passes through unchanged.
                val inset = scope.t1(AccessibilityUtilKt.a)
                val constraintsValue = constraints.a
                val totalInset = inset * 2
                // Measure with the horizontal inset added, then report the width without it
                val placeable: Placeable = measurable.d0(ConstraintsKt.i(totalInset, constraintsValue, 0))
                val height = placeable.b
                return MeasureScope.W1(
                    scope, placeable.a - totalInset, height,
                    androidx.compose.material.m_2(inset, 4, placeable)
                )
            }
            7 -> {
                val scope = p1 as MeasureScope
                val measurable = p2 as Measurable
                val constraints = p3 as Constraints
                // Mirror of case 6 on the other axis: the doubled inset is the third argument to
                // ConstraintsKt.i instead of the first, and the second reported size loses it, so
                // placeable.b of 50 with inset 4 reports 42; m_2 gets 3 instead of 4.
                val inset = scope.t1(AccessibilityUtilKt.b)
                val constraintsValue = constraints.a
                val totalInset = inset * 2
                // Measure with the vertical inset added, then report the height without it
                val placeable: Placeable = measurable.d0(ConstraintsKt.i(0, constraintsValue, totalInset))
                val height = placeable.b - totalInset
                return MeasureScope.W1(
                    scope, placeable.a, height,
                    androidx.compose.material.m_2(inset, 3, placeable)
                )
            }
            8 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                // Emits nothing either way; the only call made is composer.l on the rejected path.
                if (!composer.A(changed and 1, (changed and 0x11) != 16)) {
                    composer.l()
                }
                return Unit
            }
            9 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    // Uses the theme's small spacing, unlike the large spacing of cases 0, 1 and
                    // 24.
                    val height = UefaTheme.dimensions(composer).spacing.small
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion.a, height))
                } else {
                    composer.l()
                }
                return Unit
            }
            10 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    // Passes a literal 0 as flags, so the caller's change flags are not forwarded
                    // to the list item; case 12 is the same.
                    CoefficientsScreenKt.CoefficientsListItem(composer, 0)
                } else {
                    composer.l()
                }
                return Unit
            }
            11 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    // The large spacing goes in as the first padding value and medium as the
                    // second, then the padded modifier is sized with extraLarge spacing through
                    // SizeKt.g; theme dimensions are read three times from the same composer.
                    val vertical = UefaTheme.dimensions(composer).spacing.medium
                    val horizontal = UefaTheme.dimensions(composer).spacing.large
                    LoadingProgressLazyListItemKt.LoadingProgressLazyListItem(
                        SizeKt.g(
                            PaddingKt.g(Modifier.Companion.a, horizontal, vertical),
                            UefaTheme.dimensions(composer).spacing.extraLarge
                        ),
                        composer,
                        0
                    )
                } else {
                    composer.l()
                }
                return Unit
            }
            12 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    CoefficientsScreenKt.CoefficientsListItem(composer, 0)
                } else {
                    composer.l()
                }
                return Unit
            }
            13 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    val horizontal = UefaTheme.dimensions(composer).spacing.large
                    // Only the large spacing is given to PaddingKt.h, along with 0.0f and 2; the
                    // divider colour is the theme's primary text colour passed through Color.b
                    // with 0.1f.
                    val modifier = PaddingKt.h(Modifier.Companion.a, horizontal, 0.0f, 2)
                    DividerKt.b(
                        0.0f, 0, 2,
                        Color.b(UefaTheme.colors(composer).text.primary, 0.1f),
                        composer, modifier
                    )
                } else {
                    composer.l()
                }
                return Unit
            }
            14 -> {
                val composer = p2 as Composer
                // Returns an empty string with nothing built between composer.q and composer.n,
                // unlike label cases 2 to 5.
                composer.q(1749584489)
                composer.n()
                return ""
            }
            15 -> {
                val composer = p2 as Composer
                // No flag check: the loading indicator is requested on every invocation and p3 is
                // never read; case 19 does the same.
                LoadingProgressKt.LoadingProgress(null, composer, 0, 1)
                return Unit
            }
            16 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    val width = UefaTheme.dimensions(composer).spacing.large
                    // Uses SizeKt.u with the large spacing where cases 0, 1 and 24 use SizeKt.g;
                    // case 17 is identical.
                    SpacerKt.a(composer, SizeKt.u(Modifier.Companion.a, width))
                } else {
                    composer.l()
                }
                return Unit
            }
            17 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    val width = UefaTheme.dimensions(composer).spacing.large
                    SpacerKt.a(composer, SizeKt.u(Modifier.Companion.a, width))
                } else {
                    composer.l()
                }
                return Unit
            }
            18 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    // The indicator's modifier is built inside out: SizeKt.e with 1.0f, then
                    // PaddingKt.f with 8f, then SizeKt.B with Alignment.Companion.n; the colour is
                    // the fixed Color.g rather than a theme colour.
                    val color = Color.g
                    ProgressIndicatorKt.a(
                        SizeKt.B(
                            PaddingKt.f(SizeKt.e(Modifier.Companion.a, 1.0f), 8f),
                            Alignment.Companion.n, 2
                        ),
                        color, 0.0f, 0L, 0, 0.0f, composer, 54, 60
                    )
                } else {
                    composer.l()
                }
                return Unit
            }
            19 -> {
                val composer = p2 as Composer
                LoadingProgressKt.LoadingProgress(null, composer, 0, 1)
                return Unit
            }
            20 -> {
                val path = p1 as Path
                val size = p2 as Size
                // Triangle: top centre, bottom right, bottom left
                path.a(Float.fromBits((size.a shr 32).toInt()) / 2.0f, 0.0f)
                val packedSize = size.a
                val width = Float.fromBits((packedSize shr 32).toInt())
                val heightBits = (packedSize and 0xffffffffL).toInt()
                path.b(width, Float.fromBits(heightBits))
                path.b(0.0f, Float.fromBits(heightBits))
                return Unit
            }
            // Ignores all three arguments and does nothing.
            21 -> return Unit
            22 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    // Cases 22 and 23 differ only in MatchSize, M here and L below.
                    MatchUnitScoreComponentKt.MatchUnitScorePlaceholder(MatchSize.M, composer, 54)
                } else {
                    composer.l()
                }
                return Unit
            }
            23 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    MatchUnitScoreComponentKt.MatchUnitScorePlaceholder(MatchSize.L, composer, 54)
                } else {
                    composer.l()
                }
                return Unit
            }
            24 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    val height = UefaTheme.dimensions(composer).spacing.large
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion.a, height))
                } else {
                    composer.l()
                }
                return Unit
            }
            25 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    // Cases 25 and 26 use fixed heights of 150f and 220f instead of theme spacing.
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion.a, 150f))
                } else {
                    composer.l()
                }
                return Unit
            }
            26 -> {
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.A(changed and 1, (changed and 0x11) != 16)) {
                    SpacerKt.a(composer, SizeKt.g(Modifier.Companion.a, 220f))
                } else {
                    composer.l()
                }
                return Unit
            }
            27 -> {
                val composer = p2 as Composer
                // Cases 27 and 28 call their loading composables unconditionally with flags 0,
                // without reading p3.
                LoadingPageKt.LoadingPage(composer, 0)
                return Unit
            }
            28 -> {
                val composer = p2 as Composer
                VoteButtonKt.VoteButtonLoadingIndicator(composer, 0)
                return Unit
            }
            else -> {
                val composer = p2 as Composer
                // Reached by any orderType not matched above, including negatives; the icon is
                // sized with 24f, gets null as its second argument, and is tinted with the theme's
                // general icon tint through a colour filter.
                val modifier = SizeKt.p(Modifier.Companion.a, 24f)
                ImageKt.a(
                    PainterKt.drawablePainter(composer, 2131230970), null, modifier, null, null, 0.0f,
                    ColorFilter.Companion.a(UefaTheme.colors(composer).general.iconTint), composer, 432, 56
                )
                return Unit
            }
        }
    }
}
