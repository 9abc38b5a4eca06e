package com.bradara.ucl.ui

import com.bradara.android.core.helper.MatchProvider
import com.bradara.android.core.helper.MatchWrapper
import com.bradara.android.core.helper.Preferences
import com.bradara.android.core.helper.PreferencesTeam
import com.bradara.android.core.rest.model.match.MatchEvent
import com.bradara.android.core.rest.model.match.MatchEventType
import com.bradara.android.core.rest.model.player.PlayerTeaser
import com.bradara.android.core.rest.model.team.TeamTeaser
import com.bradara.android.core.rest.service.MatchService
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.emotivegoalcelebration.EmotiveGoalCelebrationBottomSheetDialogFragment
import com.bradara.ucl.ui.games.HubScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * In-app goal alerts: a fresh goal of a polled match reaches the activity, as the celebration for the user's
 * team and as the panel at the top for another.
 */
@RunWith(RobolectricTestRunner::class)
class GoalAlertsTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /**
     * The live match 2005 (minute 63) from the local server, given a goal of [teamId] at minute 63 as its newest event
     * (as a poll finds one), updated by the match provider as it updates a polled match.
     */
    private fun goalArrives(activity: MainActivity, teamId: String, favourite: Boolean): MatchWrapper {
        var match: MatchWrapper? = null
        MatchService.loadMatch(activity, "2005").subscribe { loaded, _ -> match = loaded }
        runUntil({ "the match did not load" }) { match != null }
        val live = match!!
        Preferences.getInstance().favouriteTeam = if (favourite) PreferencesTeam.fromTeam(live.homeTeam) else null
        // newer than the server's events (order ids 1 and 2)
        val goal = MatchEvent().apply {
            id = "g63"; orderId = "3"; eventType = MatchEventType.GOAL; minute = 63; homeScore = 2; awayScore = 1
            primaryTeam = TeamTeaser().apply { id = teamId }
            primaryPlayer = PlayerTeaser().apply { displayName = "A. Lund" }
        }
        live.setEventList(listOf(goal))
        MatchProvider.with(activity).updateMatch(live, null)
        return live
    }

    @Test
    fun aGoalOfAnotherTeamShowsThePanelOnceAndOneOfTheFavouriteTheCelebration() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val match = goalArrives(activity, "102", favourite = false)

            val panelView = activity.findViewById<android.view.View>(com.bradara.ucl.R.id.in_app_notification)!!
            val panel = HubScreen(panelView)
            // the panel is one tappable row: its texts come as one
            runUntil({ "no panel: ${panel.texts()}, fresh ${match.isEventUpdated}" }, 30, { panelView.layOutCompose() }) {
                panel.texts().any { "Goal! A. Lund 63'" in it }
            }
            assertTrue(panel.texts().any { "${match.homeTeam.displayName} 2 - 1 ${match.awayTeam.displayName}" in it })
            assertNull(activity.supportFragmentManager.findFragmentByTag(EmotiveGoalCelebrationBottomSheetDialogFragment.TAG))
            // the goal no longer counts as fresh: the next poll shows it no more
            assertFalse(match.isEventUpdated)

            goalArrives(activity, "100", favourite = true)
            runUntil({ "no celebration" }) {
                activity.supportFragmentManager.findFragmentByTag(EmotiveGoalCelebrationBottomSheetDialogFragment.TAG) != null
            }
            val sheet = activity.supportFragmentManager
                .findFragmentByTag(EmotiveGoalCelebrationBottomSheetDialogFragment.TAG) as EmotiveGoalCelebrationBottomSheetDialogFragment
            val goal = sheet.notification!!
            assertEquals(listOf(2, 1, true), listOf(goal.homeScore, goal.awayScore, goal.homeScored))
            val screen = HubScreen(sheet.requireView())
            screen.runUntil { shows("A. Lund 63'") }
            screen.tap("Close")
            runUntil({ "the celebration stayed" }) { sheet.isRemoving || !sheet.isAdded }
        }
    }
}
