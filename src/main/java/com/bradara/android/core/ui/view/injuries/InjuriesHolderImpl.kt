/*
 * Builds the injury data for one match from raw player status teasers. Callers use one of three
 * create overloads. The two shorter ones fill the missing layout flags with true and pass through
 * to the full one. The full one rejects incomplete match data, maps both player lists and calls
 * the private constructor.
 */
package com.bradara.android.core.ui.view.injuries

import com.bradara.android.core.api.playerstatus.model.StatusPlayerTeaser
import com.bradara.android.core.component.data.TeamDataModel
import com.bradara.android.core.ui.view.injuries.mapper.InjuredPlayerMapperHelper
import com.bradara.android.core.ui.view.injuries.viewmodel.InjuredPlayerViewModel

/**
 * Instances come only from create, so the match id is non-blank and both teams and both lists are
 * non-null.
 */
class InjuriesHolderImpl private constructor(
    override val matchId: String,
    override val homeTeam: TeamDataModel,
    override val awayTeam: TeamDataModel,
    override val homeInjuredPlayers: List<InjuredPlayerViewModel>,
    override val awayInjuredPlayers: List<InjuredPlayerViewModel>,
    override val showBorders: Boolean,
    override val addTopBottomMargin: Boolean
) : InjuriesHolder {

    companion object {
        @JvmStatic
        fun create(
            matchId: String?,
            homeTeamTeaser: TeamDataModel?,
            awayTeamTeaser: TeamDataModel?,
            homeInjuredPlayers: List<StatusPlayerTeaser>,
            awayInjuredPlayers: List<StatusPlayerTeaser>
        ): InjuriesHolder? {
            // Defaults both showBorders and addTopBottomMargin to true.
            return create(
                matchId,
                homeTeamTeaser,
                awayTeamTeaser,
                homeInjuredPlayers,
                awayInjuredPlayers,
                true,
                true
            )
        }

        @JvmStatic
        fun create(
            matchId: String?,
            homeTeamTeaser: TeamDataModel?,
            awayTeamTeaser: TeamDataModel?,
            homeInjuredPlayers: List<StatusPlayerTeaser>,
            awayInjuredPlayers: List<StatusPlayerTeaser>,
            showBorders: Boolean
        ): InjuriesHolder? {
            // Only addTopBottomMargin defaults to true here.
            return create(
                matchId,
                homeTeamTeaser,
                awayTeamTeaser,
                homeInjuredPlayers,
                awayInjuredPlayers,
                showBorders,
                true
            )
        }

        @JvmStatic
        fun create(
            matchId: String?,
            homeTeamTeaser: TeamDataModel?,
            awayTeamTeaser: TeamDataModel?,
            homeInjuredPlayers: List<StatusPlayerTeaser>,
            awayInjuredPlayers: List<StatusPlayerTeaser>,
            showBorders: Boolean,
            addTopBottomMargin: Boolean
        ): InjuriesHolder? {
            // A null, empty or whitespace match id, or a missing team, yields null; for example,
            // matchId "  " gives null even with both teams present. Player lists are not checked,
            // so two empty lists still produce a holder.
            return if (matchId.isNullOrBlank() || homeTeamTeaser == null || awayTeamTeaser == null) {
                null
            } else {
                // Each side is mapped separately, so home and away players never mix.
                val homeInjuredPlayersViewModels =
                    InjuredPlayerMapperHelper.parseToInjuredPlayerViewModelList(homeInjuredPlayers)
                val awayInjuredPlayersViewModels =
                    InjuredPlayerMapperHelper.parseToInjuredPlayerViewModelList(awayInjuredPlayers)
                return InjuriesHolderImpl(
                    matchId,
                    homeTeamTeaser,
                    awayTeamTeaser,
                    homeInjuredPlayersViewModels,
                    awayInjuredPlayersViewModels,
                    showBorders,
                    addTopBottomMargin
                )
            }
        }
    }

    /**
     * True if either side has a mapped player; a holder built from two empty lists returns false.
     */
    override fun hasHomeOrAwayInjuredPlayers(): Boolean {
        return homeInjuredPlayers.isNotEmpty() || awayInjuredPlayers.isNotEmpty()
    }

}
