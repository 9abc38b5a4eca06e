/*
 * Orders simulator rows by one tie-breaker score, computed for each row's teamId from the shared
 * standings map and team order. The criterion picks the score: 0 uses primary, 1 uses secondary,
 * and any other value uses tertiary. Rows with lower scores sort first.
 */
package tiebreak

import com.bradara.feature.simulator.data.data.SimulatorDataRow
import com.bradara.feature.simulator.data.rules.primaryTieBreakerScore
import com.bradara.feature.simulator.data.rules.secondaryTieBreakerScore
import com.bradara.feature.simulator.data.rules.tertiaryTieBreakerScore
import java.util.Comparator

class SimulatorTieBreakerComparator(
    private val standingsMap: Map<String, *>,
    private val teamOrder: ArrayList<String>,
    private val criterion: Int
): Comparator<SimulatorDataRow> {

    // Orders rows by the tie-breaker score selected by criterion (0, 1, anything else).
    override fun compare(o1: SimulatorDataRow?, o2: SimulatorDataRow?): Int {
        return when {
            // Both rows must be non-null or !! throws; for scores 3 and 5, compareTo is negative,
            // so o1 sorts first.
            criterion == 0 -> primaryTieBreakerScore(standingsMap, teamOrder, o1!!.teamId).compareTo(primaryTieBreakerScore(standingsMap, teamOrder, o2!!.teamId))
            criterion == 1 -> secondaryTieBreakerScore(standingsMap, teamOrder, o1!!.teamId).compareTo(secondaryTieBreakerScore(standingsMap, teamOrder, o2!!.teamId))
            else -> tertiaryTieBreakerScore(standingsMap, teamOrder, o1!!.teamId).compareTo(tertiaryTieBreakerScore(standingsMap, teamOrder, o2!!.teamId))
        }
    }
}
