/*
 * Draws the knockout phases as a column of phase headings and ties. Each slot team the player
 * picked as winner is highlighted, and each one the real results confirm gets a check mark. A tap
 * on a team is passed up through userAction with its slot and slot-team id; this code never
 * changes predictions itself. The first tie reports its position for the picking hint, and the
 * first tap in a phase after the first fires the swiping hint once.
 */
package com.bradara.gaminghub.bracket.core.ui.bracket

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bradara.gaminghub.bracket.core.R
import com.bradara.gaminghub.bracket.core.model.PhaseWithData
import com.bradara.gaminghub.bracket.core.model.Prediction
import com.bradara.gaminghub.bracket.core.model.SlotWithData
import com.bradara.gaminghub.bracket.core.model.Team
import com.bradara.gaminghub.bracket.core.theme.custom
import com.bradara.gaminghub.bracket.core.theme.themeStrings
import com.bradara.gaminghub.bracket.core.ui.bracket.components.PhaseHeading
import com.bradara.gaminghub.bracket.core.util.Screen
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme

/**
 * The knockout phases with their ties: a tap on a team of a tie whose teams are known makes it the winner, which the
 * later phases then hold. [results] are the ties' real outcomes, where known, beside the picks.
 */
@Composable
fun Bracket(
    phases: List<PhaseWithData>,
    teams: List<Team>,
    predictions: List<Prediction>,
    results: List<Prediction>?,
    playOfflineLate: Boolean,
    editOfflineLate: Boolean,
    screen: Screen,
    onboardingPicking: ((LayoutCoordinates) -> Unit)?,
    onboardingSwiping: () -> Unit,
    userAction: (SlotWithData, Int) -> Unit,
) {
    // A value of 0 means the theme names no finale, so the last phase keeps its own name.
    val finale = themeStrings().finale
    // Remembered for the life of this composition, so the swiping hint fires at most once while
    // the bracket stays on screen.
    var movedOn by remember { mutableStateOf(false) }
    Column(Modifier.padding(horizontal = 20.dp)) {
        if (playOfflineLate || editOfflineLate) {
            Text(stringResource(R.string.gh_bracket_late_note), style = Theme.typography.SR, color = Theme.colors.support.warning)
        }
        phases.forEachIndexed { index, phase ->
            val last = index == phases.lastIndex
            PhaseHeading(if (last && finale != 0) stringResource(finale) else phase.phase.name)
            // Only the first tie of the first phase reports its coordinates to onboardingPicking,
            // and it does so whenever its global position changes.
            phase.slots.orEmpty().forEachIndexed { slotIndex, slot ->
                val positioned = if (index == 0 && slotIndex == 0) onboardingPicking else null
                // A tie with any team not yet known cannot be picked. A tie with no teams counts
                // as known, but it has no rows to tap.
                val known = slot.teams.orEmpty().all { it.team != null }
                Column(Modifier.fillMaxWidth().padding(vertical = 6.dp).border(1.dp, Theme.colors.neutral.ui02)
                    .then(if (positioned != null) Modifier.onGloballyPositioned(positioned) else Modifier)) {
                    slot.teams.orEmpty().forEach { slotTeam ->
                        val id = slotTeam.slotTeam.id
                        // A pick is a prediction with this slot team's id and standing 1.
                        val won = predictions.any { it.id == id && it.standing == 1 }
                        // False when results is null, so no check marks show before results exist.
                        val right = results?.any { it.id == id && it.standing == 1 } == true
                        val color = when {
                            // A theme's selected colour with alpha 0 counts as unset, and the
                            // picked team falls back to tertiary01.
                            won -> Theme.colors.custom().selected.takeIf { it.alpha > 0f } ?: Theme.colors.base.tertiary01
                            else -> Theme.colors.base.light01
                        }
                        Text(
                            (slotTeam.team?.name ?: stringResource(R.string.gh_bracket_tbd)) + if (right) " ✓" else "",
                            color = color,
                            style = if (won) Theme.typography.MB else Theme.typography.MR,
                            modifier = Modifier.fillMaxWidth().clickable(enabled = known) {
                                // a pick in a later phase means the player has found his way along the bracket
                                if (index > 0 && !movedOn) {
                                    // Set before the callback runs, so a second tap in a later
                                    // phase does not fire the hint again.
                                    movedOn = true
                                    onboardingSwiping()
                                }
                                // Every tap on a known tie reaches userAction, whether or not the
                                // hint fired first.
                                userAction(slot, id)
                            }.padding(12.dp),
                        )
                    }
                }
            }
        }
    }
}
