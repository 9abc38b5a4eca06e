/*
 * Builds multi-line text for a standings team. Variant 0 expects a league model and adds an
 * ordinal rank, and any other variant expects a group model without rank. Both append the points
 * and a plural label from resources.
 */
package app.ui.cards

import android.content.res.Resources
import com.bradara.feature.core.utils.OrdinalExtKt
import com.bradara.features.datacard.components.minicards.StandingsMiniTeamUiModel

class StandingsTeamTextMapper(
    val resources: Resources,
    val variant: Int
): Function1<Any, String> {
    override fun invoke(input: Any): String {
        return when (variant) {
            0 -> {
                val data = input as StandingsMiniTeamUiModel.LeagueStandingsMiniTeamUiModel
                val teamName = data.teamName.plus(". ")
                // A null rank adds nothing. Rank 3 adds OrdinalExtKt.ordinal(3) followed by " \n".
                val rank = data.rank?.let { "${OrdinalExtKt.ordinal(it.toInt())} \n" } ?: ""
                val points = data.points
                // Points that are not an integer, such as "-", give an empty label, so the text
                // ends with " \n" after the points.
                val pointsLabel = points.toIntOrNull()
                    ?.let { resources.getQuantityString(R.plurals.rank_label_points, it) }
                    ?: ""

                teamName.plus(rank).plus(points).plus(" $pointsLabel").plus("\n")
            }

            else -> {
                val data = input as StandingsMiniTeamUiModel.GroupStandingsMiniTeamUiModel
                val teamName = data.teamName.plus(". ")
                val points = data.points
                val pointsLabel = points.toIntOrNull()
                    ?.let { resources.getQuantityString(R.plurals.rank_label_points, it) }
                    ?: ""

                // For name X and points 7, the text starts with "X. 7 ".
                teamName.plus(points).plus(" ").plus("$pointsLabel\n")
            }
        }
    }
}
