/*
 * Shows one group as a bordered column: its name, then its teams ordered by the player's
 * standings, with placed teams first and numbered. Standings come from the predictions matched by
 * slot team id, and a team with no match has standing 0. Tapping a team sends savePrediction a
 * rank: 0 to give back a placed team's place, otherwise the lowest place not yet taken. When
 * onPositioned is given, it receives the column's layout coordinates.
 */
package com.bradara.gaminghub.bracket.core.ui.groups

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.bracket.core.model.Prediction
import com.bradara.gaminghub.bracket.core.model.SlotTeamWithData
import com.bradara.gaminghub.bracket.core.model.SlotWithData
import com.bradara.gaminghub.bracket.core.theme.custom
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * A group with its teams in the places the player gives them: a tap gives a team the first free place, and a placed
 * team tapped again gives its place back. No places are given where [dragDisabled].
 */
@Composable
fun Group(
    slot: SlotWithData,
    predictions: List<Prediction>,
    modifier: Modifier = Modifier,
    bracketDisabled: Boolean,
    dragDisabled: Boolean,
    savePrediction: (SlotTeamWithData, Int) -> Unit,
    onPositioned: ((LayoutCoordinates) -> Unit)?,
) {
    val teams = slot.teams.orEmpty()
    // Each slot team's standing is the first prediction with its id, or 0 if none matches.
    val standings = teams.associate { team -> team.slotTeam.id to (predictions.firstOrNull { it.id == team.slotTeam.id }?.standing ?: 0) }
    // The positioning callback is attached only when one is given.
    Column(modifier.fillMaxWidth().border(1.dp, Theme.colors.neutral.ui02)
        .then(if (onPositioned != null) Modifier.onGloballyPositioned(onPositioned) else Modifier)) {
        Text(slot.slot.name, style = Theme.typography.MB, color = Theme.colors.base.light01, modifier = Modifier.padding(12.dp))
        // Unplaced teams sort as Int.MAX_VALUE, so they follow the placed ones and keep their slot
        // order, because sortedBy is stable.
        teams.sortedBy { standings[it.slotTeam.id]?.takeIf { s -> s > 0 } ?: Int.MAX_VALUE }.forEach { team ->
            val standing = standings[team.slotTeam.id] ?: 0
            val name = team.team?.name ?: stringResource(R.string.gh_bracket_tbd)
            val color = when {
                bracketDisabled -> Theme.colors.neutral.ui02
                // The custom selected colour is used only if it isn't fully transparent; otherwise
                // tertiary01 is used.
                standing > 0 -> Theme.colors.custom().selected.takeIf { it.alpha > 0f } ?: Theme.colors.base.tertiary01
                else -> Theme.colors.base.light01
            }
            Text(
                if (standing > 0) "$standing. $name" else name,
                color = color,
                style = Theme.typography.MR,
                modifier = Modifier.fillMaxWidth().clickable(enabled = !dragDisabled) {
                    // An unplaced team holds 0, so at most size−1 places are taken; with four
                    // teams at standings 1, 0, 3, 0, tapping an unplaced team gives 2.
                    val rank = if (standing > 0) 0 else (1..teams.size).first { it !in standings.values }
                    savePrediction(team, rank)
                }.padding(12.dp),
            )
        }
    }
}
