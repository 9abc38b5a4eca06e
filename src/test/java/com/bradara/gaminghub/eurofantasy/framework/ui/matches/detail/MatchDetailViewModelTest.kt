package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import androidx.core.os.bundleOf
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.MutableCreationExtras
import com.bradara.gaminghub.eurofantasy.business.domain.fixture.Match
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.LiveScore
import com.bradara.gaminghub.eurofantasy.business.domain.live.live_scores.ScoreLine
import com.bradara.gaminghub.eurofantasy.business.domain.matchdetails.MatchDetail
import com.bradara.gaminghub.eurofantasy.framework.ui.profile.MatchCancelState
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The fantasy game's match detail: the header's score strip and clock, as the screen's view model works them
 * out, follow the match's state.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailViewModelTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    private fun MainActivity.matchDetail(matchId: String): MVIMatchDetailViewModel {
        // the arguments that MatchDetailComposeFragment.newInstance gives the screen
        val extras = MutableCreationExtras(defaultViewModelCreationExtras).apply {
            set(DEFAULT_ARGS_KEY, bundleOf("matchDayId" to 1, "matchId" to matchId))
        }
        return ViewModelProvider.create(ViewModelStore(), defaultViewModelProviderFactory, extras)[MVIMatchDetailViewModel::class.java]
    }

    @Test
    fun theScoreStripFollowsTheMatchState() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            // a match the fixtures do not hold, so that only the calls below move the strip
            val model = controller.startAtHome().matchDetail("0")
            val match = Match(mId = 102, htId = 30, atId = 40, matchStatus = "1")
            val detail = MatchDetail(null, 40, "Southport", 0, null, null, 30, "Westford", 0, null, 102, 1, null)
            fun live(home: Int, away: Int, phase: String? = null) = LiveScore(
                0, 60, 102, 60, "60", emptyList(), emptyList(), phase,
                listOf(ScoreLine(home, 0, 30, "Westford", 0, emptyList()), ScoreLine(away, 0, 40, "Southport", 0, emptyList())), 3
            )

            // a cancel state wins over the live score
            assertEquals(ScoreStrip.Postponed, model.getScoreStrip(match.copy(matchCancelStatus = MatchCancelState.POSTPONED), null, live(1, 0)))
            // a locked match before its first live score shows the live label
            assertEquals(ScoreStrip.LiveNoScore("Live"), model.getScoreStrip(match, null, null))
            // the live score; a changed one is a goal only for the config's goal timeout (none here), then the shoot-out
            assertEquals(ScoreStrip.Live("0 - 0"), model.getScoreStrip(match, detail, live(0, 0)))
            assertEquals(ScoreStrip.Live("1 - 0"), model.getScoreStrip(match, detail, live(1, 0)))
            assertEquals(ScoreStrip.LivePenalty("1 - 0"), model.getScoreStrip(match, detail, live(1, 0, "PENALTY")))
            // an upcoming match shows its kick-off time
            val upcoming = Match(mId = 103, matchStatus = "0", dateTimeLocalWithOffset = "12/17/2026 20:00:00")
            assertEquals(ScoreStrip.UpComing("20:00"), model.getScoreStrip(upcoming, null, null))
            // the clock: the live minute, then full time
            assertEquals("60'", model.getTimeString(match, live(1, 0)))
            assertEquals(model.store.getTranslation("fullTime"), model.getTimeString(match.copy(matchStatus = "2"), null))
        }
    }
}
