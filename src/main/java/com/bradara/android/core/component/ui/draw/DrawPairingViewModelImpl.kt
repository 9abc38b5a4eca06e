/*
 * Builds a pairing from the draw's team slots, filling each missing side with a single placeholder
 * team entry.
 */
package com.bradara.android.core.component.ui.draw

import com.bradara.android.core.rest.model.draw.DrawTeamSlot

data class DrawPairingViewModelImpl(

    override val isLast: Boolean,

    override val homeTeams: List<DrawTeamViewModel>,
    override val awayTeams: List<DrawTeamViewModel>

) : DrawPairingViewModel {

    companion object {

        @JvmStatic
        fun create(drawTeamSlotList: List<DrawTeamSlot>,
                   isLast: Boolean): DrawPairingViewModelImpl {
            val homeTeams = mutableListOf<DrawTeamViewModel>()
            val awayTeams = mutableListOf<DrawTeamViewModel>()

            // Slot 0 feeds the home side and slot 1 the away side; any slots past index 1 are
            // ignored.
            when (drawTeamSlotList.size) {
                0 -> {
                    // no teams to display
                    homeTeams.addAll(DrawTeamViewModelImpl.create(true))
                    // create(true) yields one placeholder entry with null id, name and logo.
                    awayTeams.addAll(DrawTeamViewModelImpl.create(true))
                }
                1 -> {
                    // only show home team
                    homeTeams.addAll(DrawTeamViewModelImpl.create(drawTeamSlotList[0].teams))
                    awayTeams.addAll(DrawTeamViewModelImpl.create(true))
                }
                else -> {
                    // show both home and away teams
                    homeTeams.addAll(DrawTeamViewModelImpl.create(drawTeamSlotList[0].teams))
                    // A slot whose teams list is empty leaves its side empty rather than adding a
                    // placeholder.
                    awayTeams.addAll(DrawTeamViewModelImpl.create(drawTeamSlotList[1].teams))
                }
            }

            return DrawPairingViewModelImpl(isLast, homeTeams, awayTeams)
        }
    }
}
