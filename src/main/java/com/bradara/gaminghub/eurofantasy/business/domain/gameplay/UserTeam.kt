package com.bradara.gaminghub.eurofantasy.business.domain.gameplay

import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.FixtureStates
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.gamestate.GamePlayState
import java.io.Serializable

/**
 * The user's team of a match day, as the gameplay API gives it and the MyTeamData table keeps it: its id and name,
 * the game day and match day, its overall points and its players (null until they are read from the players kept),
 * its budget and club limit, its free transfers and their cost, its chips (taken flags: 1 played, -1 chosen and not
 * sent yet), the state of its match day's fixtures, its players' places as the API sends them, the tour's first
 * match day and the match day's game play state.
 */
data class UserTeam(
    val teamId: Int? = null,
    val teamName: String? = null,
    val gdId: Int? = null,
    val mdId: Int? = null,
    val ovPoints: Double? = null,
    val players: List<Player>? = null,
    val teamMaxValue: Double? = null,
    val maxTeamPlayers: Int? = null,
    val isAccounting: Int? = null,
    val substitutionsLeft: Int? = null,
    val subsNegativePoints: Double? = null,
    /** Ranks, transfers made and their cost, and substitutions of the match day, as another member's team compares them. */
    val ovRank: Int? = null,
    val gdRank: Int? = null,
    val userSubstitutions: Int? = null,
    val userSubNegativePoints: Double? = null,
    val mdSubstitutions: Double = 0.0,
    val isWildCardTaken: Int? = null,
    val userWildCardMatchday: Int? = null,
    val isBoosterOneActive: Int? = null,
    val isBoosterOneTaken: Int? = null,
    val boosterOneMdID: Int? = null,
    val fixtureState: FixtureStates = FixtureStates.TRANSFER,
    val playerIds: List<PlayerId> = emptyList(),
    val fttourmdid: Int? = null,
    val gamePlayState: GamePlayState? = null
) : Serializable
