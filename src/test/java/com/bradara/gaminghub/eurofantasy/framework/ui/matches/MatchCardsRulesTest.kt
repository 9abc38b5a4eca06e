package com.bradara.gaminghub.eurofantasy.framework.ui.matches

import com.bradara.gaminghub.eurofantasy.business.Store
import com.bradara.gaminghub.eurofantasy.business.domain.constraint.Constraints
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Fixture
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.getRequiredMatchGdIds
import com.bradara.gaminghub.eurofantasy.business.domain.gameplay.GameDay
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.Score
import com.bradara.gaminghub.eurofantasy.business.domain.live.player_points.ScoreLine
import com.bradara.gaminghub.eurofantasy.framework.ui.fixturesheet.mapper.ScoreUi
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The matches screen's rules: each game day's deadline window, the score shown per state, goals flagged once, the default match day. */
class MatchCardsRulesTest {

    /** A store with no config that answers each translation with its default text. */
    private val store = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Store::class.java)) { _, method, args ->
        @Suppress("UNCHECKED_CAST")
        when (method.name) {
            "getTranslation" -> (args[1] as () -> String)()
            "getConfig" -> null
            "getDefaultTranslations" -> emptyMap<String, String>()
            else -> error(method.name)
        }
    } as Store

    private fun live(home: Int, away: Int) =
        Score("60", null, listOf(ScoreLine(home, 0, 30, "Westford", 0), ScoreLine(away, 0, 40, "Southport", 0)), 3)

    private fun fixture(liveScore: Score) = Fixture(
        2, null, null, null, null, null, null, null, null, null,
        listOf(
            Match(mId = 1, gdId = 3, htId = 10, atId = 20, htScore = "2", atScore = "1", matchStatus = "2", dateTimeLocalWithOffset = "09/15/2026 18:45:00"),
            Match(mId = 2, gdId = 4, htId = 30, atId = 40, matchStatus = "1", score = liveScore, dateTimeLocalWithOffset = "09/16/2026 21:00:00"),
            Match(mId = 3, gdId = 5, htId = 50, atId = 60, matchStatus = "0", dateTimeLocalWithOffset = "09/17/2026 21:00:00"),
        )
    )

    private fun Round.gameDays() = matchCards.filterIsInstance<MatchCard.GDMatchesCard>()

    @Test
    fun gameDaysGetTheirWindowAndEachGoalIsFlaggedOnce() {
        val mapper = FixturesToMatchesCard(store)
        // game day 3 holds the match day's first match: the transfer window while it is current, closed once past
        assertEquals(
            listOf(WindowType.TRANSFER, WindowType.SUBSTITUTION, WindowType.SUBSTITUTION),
            mapper.mapToMatchUiModel(listOf(fixture(live(0, 0))), 3, 3).single().gameDays().map { it.windowType }
        )
        val round = mapper.mapToMatchUiModel(listOf(fixture(live(0, 0))), 4, 4).single()
        assertEquals(listOf(WindowType.CLOSED, WindowType.SUBSTITUTION, WindowType.SUBSTITUTION), round.gameDays().map { it.windowType })
        val (finished, playing, upcoming) = round.gameDays().map { it.matches.single() }
        assertEquals(ScoreUi.Post("2 - 1"), finished.scoreUi)
        assertEquals(ScoreUi.LiveScore("0 - 0"), playing.scoreUi)
        assertEquals(ScoreUi.Time("21:00"), upcoming.scoreUi)
        // without the current game days the match day has no cards
        assertEquals(emptyList<MatchCard>(), mapper.mapToMatchUiModel(listOf(fixture(live(0, 0))), null, 4).single().matchCards)

        // a goal since the last mapping is flagged, once; an unchanged score is not
        fun goal(score: Score) = mapper.mapToMatchUiModel(listOf(fixture(score)), 4, 4).single().gameDays()[1].matches.single().goalEvent.peekContent()
        assertEquals(true, goal(live(1, 0)))
        assertEquals(false, goal(live(1, 0)))
    }

    @Test
    fun theDefaultMatchDayHoldsTheFirstOpenGameDay() {
        val constraints = Constraints(null, null, 4, null, null, null, null, null, 2, null, null, null, null, null, null, null, null, null)
        val fixtures = listOf(fixture(live(0, 0)), Fixture(3, null, null, null, null, null, null, null, null, null, listOf(Match(mId = 4, gdId = 6))))
        // a user with a team works from his first open game day, one without from the current one
        val withTeam = getRequiredMatchGdIds(true, fixtures, GameDay(ftGdid = 6), constraints)
        assertEquals(Triple(3, 6, 4), Triple(withTeam.selectedMdId, withTeam.firstOpenGdID, withTeam.currentGdID))
        val withoutTeam = getRequiredMatchGdIds(false, fixtures, GameDay(ftGdid = 6), constraints)
        assertEquals(Triple(2, 4, 4), Triple(withoutTeam.selectedMdId, withoutTeam.firstOpenGdID, withoutTeam.currentGdID))
    }
}
