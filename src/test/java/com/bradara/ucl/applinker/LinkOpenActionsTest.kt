/*
 * Calls TeamDetailLinkAction and StatisticsLinkAction directly with push outputs built from
 * key-value pairs and the competition id "1". Each action gets a fake opener that appends its
 * arguments to opened, so the asserts compare every open in call order. The onboarding manager
 * comes from the Hilt entry point of the Robolectric application, and no server is started.
 */
package com.bradara.ucl.applinker

import com.bradara.feature.common.datamodels.general.CompetitionPhaseModel
import com.bradara.feature.core.navigation.TeamDetailOpener
import com.bradara.feature.core.navigation.TeamDetailTab
import com.bradara.feature.stats.hub.StatsHubOpener
import com.bradara.feature.stats.hub.model.StatsHubTabType
import com.bradara.ucl.applinker.adapters.PushNotificationLink
import com.bradara.ucl.applinker.links.StatisticsLinkAction
import com.bradara.ucl.applinker.links.TeamDetailLinkAction
import com.bradara.ucl.helper.onboarding.OnboardingFlowManager
import dagger.hilt.android.EntryPointAccessors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The team and statistics links' rules for pushes: the keys they read, the team's id and tab, the phase by slug. */
@RunWith(RobolectricTestRunner::class)
class LinkOpenActionsTest {
    /**
     * One list of opener arguments per open. JUnit builds a new instance for each test, so each
     * test starts from an empty list.
     */
    private val opened = mutableListOf<List<Any?>>()
    private val onboarding: OnboardingFlowManager by lazy {
        EntryPointAccessors.fromApplication(RuntimeEnvironment.getApplication(), OnboardingFlowManager.OnboardingFlowManagerEntryPoint::class.java)
            .onboardingFlowManager()
    }

    /**
     * The "1" passed here is what the opener later receives as the competition id.
     */
    private fun push(vararg data: Pair<String, String>) = PushNotificationAppLinkerOutput(PushNotificationLink(mapOf(*data)), "1")

    @Test
    fun aTeamPushOpensTheTeamsNumberOnItsTabAndOneWithoutATeamOpensNothing() {
        val action = TeamDetailLinkAction(onboarding, object : TeamDetailOpener {
            override fun open(teamId: String, competitionId: String?, tab: TeamDetailTab) {
                opened += listOf(teamId, competitionId, tab)
            }
        })
        // The push without "id" opens nothing. "101--rivermouth-united" gives team "101" and the
        // tab "Squad" ends on OVERVIEW, while "standings" gives STANDINGS.
        action(push("type" to "TEAM_DETAIL", "tab" to "matches"), null, false)
        action(push("type" to "TEAM_DETAIL", "id" to "101--rivermouth-united", "tab" to "Squad"), null, false)
        action(push("type" to "TEAM_DETAIL", "id" to "102", "tab" to "standings"), null, false)

        // Two opens, not three, and both carry the output's competition id "1".
        assertEquals(listOf(listOf("101", "1", TeamDetailTab.OVERVIEW), listOf("102", "1", TeamDetailTab.STANDINGS)), opened)
    }

    @Test
    fun aStatisticsPushOpensThePageOfItsIdOnThePhaseOfItsSlug() {
        val action = StatisticsLinkAction(onboarding, object : StatsHubOpener {
            override fun open(teamId: String?, tab: StatsHubTabType, phase: CompetitionPhaseModel?) {
                opened += listOf(teamId, tab, phase)
            }
        })
        // The id "teams" picks the TEAMS tab and the slug "european-qualifiers" picks QUALIFYING.
        // The next push has no id, which gives OVERVIEW, and its slug "womensnationsleague" gives
        // PREQUALIFYING.
        action(push("type" to "STATISTICS", "id" to "teams", "competitionSlug" to "european-qualifiers"), null, false)
        action(push("type" to "STATISTICS", "competitionSlug" to "womensnationsleague"), null, false)

        // In both calls the opener's first argument is "1", the same value as the output's
        // competition id.
        assertEquals(
            listOf(
                listOf("1", StatsHubTabType.TEAMS, CompetitionPhaseModel.QUALIFYING),
                listOf("1", StatsHubTabType.OVERVIEW, CompetitionPhaseModel.PREQUALIFYING),
            ),
            opened,
        )
    }
}
