/*
 * Tests getCardToShow, which maps a user scenario code and a tournament scenario code, both given
 * as strings, to a card type. One test sweeps every user state against the end-of-tournament
 * codes. The others spot-check pairs for the transfer state and for the other user states,
 * including an unrecognised user string.
 */
package com.bradara.gaminghub.eurofantasy.business.domain.feature_card

import org.junit.Assert.assertEquals
import org.junit.Test

/** Which home card the game shows for the user's state and the tournament's. */
class CardToShowTest {

    /**
     * Passes each enum's value string rather than the enum, so the tests also cover how
     * getCardToShow recognises the raw codes.
     */
    private fun card(user: UserScenarioCode, tournament: CardScenarioCode) = getCardToShow(user.value, tournament.value)

    @Test
    fun theTournamentEndWinsOverEveryUserState() {
        // entries covers every UserScenarioCode, so a user state added to the enum is checked
        // against both end codes without editing this test.
        UserScenarioCode.entries.forEach {
            assertEquals(CardType.END_OF_SEASON, card(it, CardScenarioCode.POST_TOURNAMENT))
            assertEquals(CardType.END_OF_SEASON, card(it, CardScenarioCode.ON_HOLD))
        }
    }

    @Test
    fun aTeamInTransferShowsItsScoreOnceThePointsComeElseTheFixturesOrTheTeam() {
        assertEquals(CardType.MATCH_DAY_SCORE, card(UserScenarioCode.TRANSFER, CardScenarioCode.POINTS_OK))
        assertEquals(CardType.MATCH_DAY_SCORE, card(UserScenarioCode.TRANSFER, CardScenarioCode.POINTS_BEING_CALCULATED))
        assertEquals(CardType.FIXTURE_ANNOUNCED, card(UserScenarioCode.TRANSFER, CardScenarioCode.PRE_KNOWN_FIXTURE))
        assertEquals(CardType.FINAL_CARD, card(UserScenarioCode.TRANSFER, CardScenarioCode.PRE_SQUAD_ANNOUNCED))
        assertEquals(CardType.MANAGE_TEAM, card(UserScenarioCode.TRANSFER, CardScenarioCode.LONG_BREAK))
    }

    @Test
    fun liveAndOtherUserStates() {
        assertEquals(CardType.LIVE_POINTS, card(UserScenarioCode.LIVE, CardScenarioCode.LIVE))
        assertEquals(CardType.LIVE_POINTS, card(UserScenarioCode.LIVE, CardScenarioCode.POINTS_BEING_CALCULATED))
        // A LIVE user whose points are already in gets CREATE_TEAM, the same card the unrecognised
        // user string below falls back to.
        assertEquals(CardType.CREATE_TEAM, card(UserScenarioCode.LIVE, CardScenarioCode.POINTS_OK))
        assertEquals(CardType.LIVE_CREATE_TEAM, card(UserScenarioCode.LIVE_CREATE, CardScenarioCode.LIVE))
        assertEquals(CardType.TOP_PERFORMER, card(UserScenarioCode.POST_NO_TEAM, CardScenarioCode.POINTS_OK))
        assertEquals(CardType.SUBSTITUTION, card(UserScenarioCode.SUBSTITUTION, CardScenarioCode.START_OF_MATCH_DAY))
        // An unknown user code does not throw; it yields CREATE_TEAM even while the tournament is
        // live.
        assertEquals(CardType.CREATE_TEAM, getCardToShow("unknown", CardScenarioCode.LIVE.value))
    }
}
