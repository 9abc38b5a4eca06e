package com.bradara.gaminghub.eurofantasy.framework.ui.feature_card

import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.Skill
import com.bradara.gaminghub.eurofantasy.business.domain.player.PlayerStatusEnum
import com.bradara.gaminghub.eurofantasy.business.interactor.feature_card.FCPlayer
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.SubstitutionPlayerCardType
import com.bradara.gaminghub.eurofantasy.framework.ui.feature_card.new_.common.getSuggestedPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The substitution card's suggestion (getSuggestedPlayer) from the user's starters and bench. */
class SubstitutionSuggestionTest {

    private fun player(id: String, points: Int, played: Int, bench: Int = 0, captain: Int = 0, skill: Int = 3, autoSubs: Int = -1) =
        FCPlayer(id, "1", skill, "P$id", played, points, bench, captain, "", "", PlayerStatusEnum.UNKNOWN, 0, 0.0, 0, autoSubs, 5.0)

    @Test
    fun suggestsAnotherCaptainOnlyWhileAStarterHasStillToPlay() {
        val bench = player("9", 0, 0, bench = 1)
        val unplayed = player("2", 0, 0)
        assertEquals(SubstitutionPlayerCardType.CAN_DIFFERENT_CAPTAIN_DO_BETTER,
            listOf(player("1", 8, 1, captain = 1), unplayed, bench).getSuggestedPlayer().type)
        assertEquals(SubstitutionPlayerCardType.LOW_SCORING_CAPTAIN,
            listOf(player("1", 4, 1, captain = 1), unplayed, bench).getSuggestedPlayer().type)
        // every starter has played: a 4-point captain is no longer flagged, nor is anyone above 2 points
        assertEquals(SubstitutionPlayerCardType.ALL_OK,
            listOf(player("1", 4, 1, captain = 1), player("2", 3, 1), bench).getSuggestedPlayer().type)
        // no captain among the starters: nothing to suggest
        val none = listOf(player("1", 4, 1), bench).getSuggestedPlayer()
        assertEquals(SubstitutionPlayerCardType.ALL_OK, none.type)
        assertNull(none.playerDetail)
    }

    @Test
    fun suggestsReplacingTheLowestScorerWhenAnOutfieldBenchPlayerHasStillToPlay() {
        val captain = player("1", 10, 1, captain = 1)
        val low = player("2", 1, 1)
        val suggestion = listOf(captain, low, player("3", 2, 1), player("9", 0, 0, bench = 1)).getSuggestedPlayer()
        assertEquals(SubstitutionPlayerCardType.LOW_SCORING_PLAYER_IN_TEAM, suggestion.type)
        assertEquals("2", suggestion.playerDetail?.id)
        // only a goalkeeper left on the bench: an outfield low scorer is kept
        assertEquals(SubstitutionPlayerCardType.ALL_OK,
            listOf(captain, low, player("9", 0, 0, bench = 1, skill = Skill.GOALKEEPER.id)).getSuggestedPlayer().type)
        // substitutions already sent: nothing more is suggested
        assertEquals(SubstitutionPlayerCardType.ALL_OK,
            listOf(captain, low.copy(autoSubsFlag = 2), player("9", 0, 0, bench = 1)).getSuggestedPlayer().type)
    }
}
