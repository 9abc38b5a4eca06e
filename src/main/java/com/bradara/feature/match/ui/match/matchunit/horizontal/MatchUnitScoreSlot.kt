/*
 * Renders the score area of a match unit as a composable lambda, with kind choosing which score
 * composable is drawn from data. Kinds 0 and 4 show upcoming-match time, kinds 1 and 5 show a
 * result, and kinds 2 and 3 show a suspended score. Any other kind shows a live score or its
 * loading state. Every branch first tests composer.A on bits of n and, when that returns false,
 * calls composer.l instead of drawing.
 */
package com.bradara.feature.match.ui.match.matchunit.horizontal

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.match.ui.data.GenericMatchUnitScoreData
import com.bradara.feature.match.ui.data.LiveMatchScoreData
import com.bradara.feature.match.ui.data.MatchDate
import com.bradara.feature.match.ui.data.ResultMatchScoreData
import com.bradara.feature.match.ui.data.SuspendedMatchScoreData
import com.bradara.feature.match.ui.data.UpcomingMatchScoreData
import com.bradara.feature.match.ui.match.matchunit.MatchSize
import com.bradara.feature.match.ui.match.matchunit.sizeL.UpcomingMatchDateTime

/**
 * data is fixed at construction and cast on each invoke to the type its kind needs. A mismatch,
 * such as kind 1 with UpcomingMatchScoreData, throws ClassCastException.
 */
public class MatchUnitScoreSlot(public val data: GenericMatchUnitScoreData, public val kind: Int) : Function3<Modifier, Composer, Int, Unit> {
    override fun invoke(modifier: Modifier, composer: Composer, n: Int) {
        when (kind) {
            0 -> {
                // The second argument is false only when bit 4 of n is set and bit 0 is clear. For
                // example, n = 16 gives false, while n = 17 and n = 0 give true. Every branch uses
                // this same test.
                if (composer.A(n and 1, n and 17 != 16)) {
                    UpcomingMatchScore(
                        null,
                        (data as UpcomingMatchScoreData).matchDate.time.format(composer),
                        MatchSize.M,
                        composer,
                        384
                    )
                } else {
                    composer.l()
                }
            }
            1 -> {
                if (composer.A(n and 1, n and 17 != 16)) {
                    val resultMatchScoreData: ResultMatchScoreData = data as ResultMatchScoreData
                    ResultMatchScore(
                        null,
                        resultMatchScoreData.homeScore,
                        resultMatchScoreData.awayScore,
                        MatchSize.M,
                        composer,
                        3072
                    )
                } else {
                    composer.l()
                }
            }
            // Kinds 2 and 3 differ only in size and colour: kind 2 uses M with textSecondary, and
            // kind 3 uses L with textPrimary.
            2 -> {
                if (composer.A(n and 1, n and 17 != 16)) {
                    val suspendedMatchScoreData: SuspendedMatchScoreData =
                        data as SuspendedMatchScoreData
                    SuspendedMatchScore(
                        null,
                        suspendedMatchScoreData.homeScore,
                        suspendedMatchScoreData.awayScore,
                        0.0f,
                        0.0f,
                        MatchSize.M,
                        UefaTheme.colors(composer).textSecondary,
                        composer,
                        196608
                    )
                } else {
                    composer.l()
                }
            }
            3 -> {
                if (composer.A(n and 1, n and 17 != 16)) {
                    val suspendedMatchScoreData2: SuspendedMatchScoreData =
                        data as SuspendedMatchScoreData
                    SuspendedMatchScore(
                        null,
                        suspendedMatchScoreData2.homeScore,
                        suspendedMatchScoreData2.awayScore,
                        0.0f,
                        0.0f,
                        MatchSize.L,
                        UefaTheme.colors(composer).textPrimary,
                        composer,
                        196608
                    )
                } else {
                    composer.l()
                }
            }
            4 -> {
                if (composer.A(n and 1, n and 17 != 16)) {
                    val upcomingMatchScoreData2: UpcomingMatchScoreData =
                        data as UpcomingMatchScoreData
                    // A null date is replaced by an empty string, so UpcomingMatchDateTime always
                    // receives a String.
                    val matchDate: MatchDate = upcomingMatchScoreData2.matchDate
                    UpcomingMatchDateTime(
                        null,
                        matchDate.date ?: "",
                        matchDate.time.format(composer),
                        matchDate.note,
                        composer,
                        0
                    )
                } else {
                    composer.l()
                }
            }
            // Same as kind 1 but at size L.
            5 -> {
                if (composer.A(n and 1, n and 17 != 16)) {
                    val resultMatchScoreData2: ResultMatchScoreData = data as ResultMatchScoreData
                    ResultMatchScore(
                        null,
                        resultMatchScoreData2.homeScore,
                        resultMatchScoreData2.awayScore,
                        MatchSize.L,
                        composer,
                        3072
                    )
                } else {
                    composer.l()
                }
            }
            else -> {
                // Every kind other than 0 to 5 lands here, and data must then be a
                // LiveMatchScoreData.
                if (composer.A(n and 1, n and 17 != 16)) {
                    val liveMatchScoreData: LiveMatchScoreData = data as LiveMatchScoreData
                    // isLoading picks a loading placeholder or the real home and away scores. Each
                    // branch is opened with its own key through composer.q and closed with
                    // composer.n, so the two branches carry different keys.
                    if (liveMatchScoreData.isLoading) {
                        composer.q(-1470696843)
                        LiveMatchScoreLoading(null, 0.0f, MatchSize.L, composer, 3072)
                        composer.n()
                    } else {
                        composer.q(-1470514656)
                        // Live scores always use textPrimary at size L, unlike suspended kind 2,
                        // which uses textSecondary.
                        LiveMatchScore(
                            null,
                            liveMatchScoreData.homeScore,
                            liveMatchScoreData.awayScore,
                            UefaTheme.colors(composer).textPrimary,
                            MatchSize.L,
                            composer,
                            24576
                        )
                        composer.n()
                    }
                } else {
                    composer.l()
                }
            }
        }
    }
}
