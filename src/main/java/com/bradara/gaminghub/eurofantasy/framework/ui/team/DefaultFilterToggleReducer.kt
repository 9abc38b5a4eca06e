/*
 * Fills in default filter toggles for the squad, starting eleven and captain screens from Config,
 * and keeps any filter already chosen.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.team

import com.bradara.gaminghub.eurofantasy.business.domain.config.Config

internal class DefaultFilterToggleReducer(private val config: Config) :
    (CreateTeamState) -> CreateTeamState {
    /**
     * Each field falls back on its own, so a squad filter that is already set stays while a null
     * captain filter gets its default.
     */
    override fun invoke(state: CreateTeamState): CreateTeamState = state.copy(
        selectedFilterIdSquad = state.selectedFilterIdSquad ?: config.pickYourPlayersDefaultToggler,
        selectedFilterIdPlaying11 = state.selectedFilterIdPlaying11 ?: config.pickYourStartingElevenDefaultToggler,
        selectedFilterIdCaptain = state.selectedFilterIdCaptain
            ?: config.pickYourCaptainDefaultToggler
    )
}
