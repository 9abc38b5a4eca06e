/*
 * Adapts a four-argument function call into a LeagueStandingsFullRow call for one team row,
 * carrying the group standing, scroll state and measurements captured at construction. The
 * arguments arrive untyped and are cast to a RowScope, a StandingsTeamRowDataModel, a Composer and
 * an Int of change flags, so a caller passing other types fails with a cast exception. Both
 * orderType branches make the identical call, so orderType does not change the result.
 */
package app.compose.lambdas

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

import com.bradara.feature.standings.compose.all.model.GroupStandingUIModel
import com.bradara.feature.standings.compose.all.model.StandingsTeamRowDataModel
import com.bradara.feature.standings.compose.league.LeagueStandingsMeasurementsData
import com.bradara.feature.standings.compose.league.page.LeagueStandingsFullComponentKt

import kotlin.jvm.functions.Function4

class LeagueStandingsPageLambda (
    val groupStanding: GroupStandingUIModel,
    val scrollState: ScrollState,
    val measurements: LeagueStandingsMeasurementsData,
    val orderType: Int
): Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (orderType) {
            0 -> {
                val rowScope = p1 as RowScope
                val teamStanding = p2 as StandingsTeamRowDataModel
                val composer = p3 as Composer
                val changed = p4 as Int
                // Forward the caller's change flags for the scope and row data
                LeagueStandingsFullComponentKt.LeagueStandingsFullRow(
                    rowScope, null, groupStanding, teamStanding, scrollState, measurements, composer,
                    (changed and 0xe) or 0x30000 or ((changed shl 6) and 0x1c00)
                )
                return Unit
            }
            else -> {
                val rowScope = p1 as RowScope
                val teamStanding = p2 as StandingsTeamRowDataModel
                val composer = p3 as Composer
                val changed = p4 as Int
                // The flags keep the caller's bits 1 to 3, move bits 4 to 6 up to bits 10 to 12,
                // and always set 0x30000; for changed = 0x12 that gives 0x2 or 0x400 or 0x30000 =
                // 0x30402.
                LeagueStandingsFullComponentKt.LeagueStandingsFullRow(
                    rowScope, null, groupStanding, teamStanding, scrollState, measurements, composer,
                    (changed and 0xe) or 0x30000 or ((changed shl 6) and 0x1c00)
                )
                return Unit
            }
        }
    }
}
