/*
 * Gathers what a two-team form guide needs: home and away teams with their match lists, display
 * flags and an optional click listener.
 */
package com.bradara.android.core.component.ui.formguide

interface MatchFormGuideViewModel {

    fun homeTeamMatches(): List<FormGuideMatchViewModel>

    fun awayTeamMatches(): List<FormGuideMatchViewModel>

    fun homeTeam(): FormGuideTeamViewModel

    fun awayTeam(): FormGuideTeamViewModel

    fun config() : FormGuideUIConfig

    fun onClickListener(): OnMatchFormGuideClickListener?
}
