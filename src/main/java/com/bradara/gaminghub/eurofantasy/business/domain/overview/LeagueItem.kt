/*
 * Models league list rows as a sealed, Serializable hierarchy. Each subclass passes its
 * LeagueItemEnum to the base, so the row kind can be read from viewTypeEnum without type checks.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.overview

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamercard.GamerCardLeague
import java.io.Serializable

sealed class LeagueItem(val viewTypeEnum: LeagueItemEnum) : Serializable {
    data class League(val gamerCardLeague: GamerCardLeague, val isNewJoinee: Boolean) :
        LeagueItem(LeagueItemEnum.LeagueItem)

    /**
     * Row that holds only its label text and has no league attached.
     */
    data class CreateOrJoinLeague(
       val createOrJoinText: String
    ) : LeagueItem(LeagueItemEnum.CreateOrJoinLeague)

    data class RelaunchAndViewLeague(
        val gamerCardLeague: GamerCardLeague,
        val isLastSeason: Boolean,
        val relaunchText: String,
        val viewText: String,
        val isNewJoinee: Boolean
    ) : LeagueItem(LeagueItemEnum.RelaunchAndView)
}
