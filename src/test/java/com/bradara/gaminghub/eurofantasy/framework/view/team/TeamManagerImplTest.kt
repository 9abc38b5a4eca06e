/*
 * Checks the squad rules of TeamManagerImpl against the game's own feeds, served by a local
 * server. setUp reads the configuration, fills the feed URL templates from it, and loads players,
 * compositions and constraints through ApiHelperImpl before handing constraints and compositions
 * to the manager with initiateSetup. Every test then works on that one set-up manager: adding and
 * removing players, loading a saved squad and transferring, or substituting between starters and
 * bench. Test players are copies of the first feed player with id, skill, club, price and bench
 * slot replaced, so only the fields under test differ.
 */
package com.bradara.gaminghub.eurofantasy.framework.view.team

import com.bradara.android.core.api.Api
import com.bradara.gaminghub.eurofantasy.business.domain.composition.Composition
import com.bradara.gaminghub.eurofantasy.business.domain.player.Player
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.AddPlayerError
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.Mode
import com.bradara.gaminghub.eurofantasy.business.domain.teammanger.PlayerPosition
import com.bradara.gaminghub.eurofantasy.framework.datasource.ApiHelperImpl
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.CompositionEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.ConfigEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.FixtureEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.PlayerEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.VsMatchEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.ConstraintsEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.NewPriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.PriceFilterEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.datasource.mappers.constraints.RecommendationEntityMapper
import com.bradara.gaminghub.eurofantasy.framework.di.NetworkModule
import com.bradara.localserver.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The squad rules of the team manager, set up from the game's constraints and formations feeds. */
@RunWith(RobolectricTestRunner::class)
class TeamManagerImplTest {

    /**
     * JUnit 4 makes a new test-class instance for each test method, so every test gets a fresh
     * manager and setUp configures it again.
     */
    private val manager = TeamManagerImpl()
    private lateinit var feedPlayer: Player
    private lateinit var compositions: List<Composition>

    @Before
    fun setUp() = runBlocking {
        // The server's address goes into Api.server before the Retrofit service is built, and
        // stopServer clears it again after the test.
        Api.server = LocalServer.start()
        val api = ApiHelperImpl(
            NetworkModule.provideFeedService(NetworkModule.provideRetrofit()),
            ConstraintsEntityMapper(RecommendationEntityMapper(), PriceFilterEntityMapper(), NewPriceFilterEntityMapper()),
            ConfigEntityMapper(), CompositionEntityMapper(), FixtureEntityMapper(),
            PlayerEntityMapper(VsMatchEntityMapper()), NetworkModule.provideIoDispatcher()
        )
        // Each !! here and below makes setUp fail at once with a NullPointerException if a feed
        // cannot be read.
        val config = api.getConfiguration()!!
        // The placeholders are replaced in the template first, and only then is "services/feeds/"
        // put in front. For example, with tourId 5 the template "players_{{tourId}}_{{lang}}.json"
        // becomes "services/feeds/players_5_en.json".
        fun feed(template: String?) = "services/feeds/" + template!!
            .replace("{{tourId}}", "${config.tourId}").replace("{{lang}}", "en").replace("{{matchdayId}}", "1")
        feedPlayer = api.getPlayers(feed(config.playerUrl))!!.first()
        compositions = api.getCompositions(feed(config.compositionUrl))!!
        // The manager must get its constraints and compositions before any transfer or formation
        // call, because its limits and slots come from them.
        manager.initiateSetup(api.getConstraints(feed(config.constraintsUrl))!!, compositions)
    }

    @After
    fun stopServer() {
        LocalServer.stop()
        Api.server = null
    }

    /**
     * The club defaults to the player's own id, so players only share a club, and can reach the
     * club limit, when a club is passed in. The bench slot is set on the copy after it is made,
     * and 0 means a starter.
     */
    private fun player(id: String, skill: Int, club: String = id, value: Double = 6.0, bench: Int = 0) =
        feedPlayer.copy(id = id, skill = skill, tId = club, value = value).apply { benchPosition = bench }

    /** A saved 4-4-2 squad: the second goalkeeper, fifth defender and midfielder and third forward benched. */
    private fun savedSquad() = (1..2).map { player("g$it", 1, bench = if (it == 2) 1 else 0) } +
        (1..5).map { player("d$it", 2, bench = if (it == 5) 2 else 0) } +
        (1..5).map { player("m$it", 3, bench = if (it == 5) 3 else 0) } +
        (1..3).map { player("f$it", 4, bench = if (it == 3) 4 else 0) }

    @Test
    fun squadSizeSkillsClubsAndBudgetFollowTheFeedsRules() {
        // 2 + 5 + 5 + 3 = 15, so the per-skill slots add up exactly to the squad size.
        assertEquals(15, manager.constraints.maxPlayers)
        assertEquals(mapOf(1 to 2, 2 to 5, 3 to 5, 4 to 3), manager.constraints.slotsForSkills)

        assertTrue(manager.transferInPlayer(player("g1", 1, "10", 5.5)).success)
        assertTrue(manager.transferInPlayer(player("g2", 1, "20", 4.5)).success)
        // Only two goalkeeper slots exist, so a third one is refused.
        assertEquals(AddPlayerError.SKILL_LIMIT, manager.transferInPlayer(player("g3", 1)).error)
        // g1 is a duplicate and would also break the goalkeeper limit, yet ALREADY_EXIST is
        // reported, so the duplicate check comes first.
        assertEquals(AddPlayerError.ALREADY_EXIST, manager.transferInPlayer(player("g1", 1)).error)

        // at most three players of one club (the feed's maxTeamPlayers)
        (1..3).forEach { assertTrue(manager.transferInPlayer(player("f$it", 4, "40", 10.0)).success) }
        // The three forwards already fill club 40, so a defender from that club is refused even
        // though defender slots are free.
        assertEquals(AddPlayerError.TEAM_LIMIT, manager.transferInPlayer(player("d1", 2, "40")).error)
        // 100 - 5.5 - 4.5 - 3 × 10.0 = 60.0 is left.
        assertEquals(100.0 - 5.5 - 4.5 - 30.0, manager.availableBudget(), 0.001)
        assertEquals(5, manager.selectedPlayerCount.value)

        // a removed player frees his position and his price
        val removed = manager.removePlayer(player("f2", 4))
        // f2 was the second forward, so it held skill 4, index 1. The argument is a fresh copy
        // whose club and price differ from the added f2, and it is still found.
        assertEquals(PlayerPosition(4, 1), removed.position)
        // 60.0 + 10.0 = 70.0: the refund is the 10.0 paid when f2 was added, not the argument's
        // default 6.0.
        assertEquals(70.0, manager.availableBudget(), 0.001)
        // The freed slot is filled again before any later index, so the new forward lands at (4,
        // 1).
        assertEquals(PlayerPosition(4, 1), manager.transferInPlayer(player("f4", 4, "41")).position)

        (1..5).forEach { manager.transferInPlayer(player("d$it", 2)) }
        (1..5).forEach { manager.transferInPlayer(player("m$it", 3)) }
        // 2 goalkeepers + 3 forwards + 5 defenders + 5 midfielders = 15 = maxPlayers.
        assertTrue(manager.isTeamFilled())
        // The forward slots are full too, but PLAYERS_LIMIT is reported, so the squad-size check
        // comes before the skill check.
        assertEquals(AddPlayerError.PLAYERS_LIMIT, manager.transferInPlayer(player("x", 4)).error)
    }

    @Test
    fun aTransferTakesTheOutgoingPlayersPlaceAndResetUndoesIt() {
        val squad = savedSquad()
        squad.first { it.id == "m1" }.isCaptain = 1
        // Loading with isReadyOnly = true makes this squad the baseline, so the manager does not
        // yet count the team as changed.
        manager.setFormation(composition(2)).insertAllPlayers(squad, isReadyOnly = true)
        assertFalse(manager.isTeamChanged())

        val out = squad.first { it.id == "d5" }
        // d5 is benched, so its freed position is a bench slot.
        val outPosition = manager.removePlayer(out).position
        val incoming = player("d9", 2, value = 4.0)
        assertEquals(outPosition, manager.transferInPlayer(incoming).position)
        // The newcomer was made with bench 0 and takes over the outgoing player's bench slot 2.
        assertEquals(2, incoming.benchPosition)

        // Each outgoing player is paired with the incoming player who took his place.
        val transfers = manager.transferredOutAndIn()
        assertEquals(listOf(out), transfers.playerOuts.map { it.player })
        assertEquals(listOf(incoming), transfers.playerIns.map { it.player })
        assertTrue(manager.isTeamChanged())

        // Resetting goes back to the baseline from insertAllPlayers: d5 returns and d9 leaves the
        // squad.
        manager.resetTeam()
        assertFalse(manager.isTeamChanged())
        assertTrue(manager.isPlayerSelected(out))
        assertFalse(manager.isPlayerSelected(incoming))
    }

    @Test
    fun aSubstitutionIsOfferedOnlyWhereAFormationFieldsTheNewLineUp() {
        val squad = savedSquad()
        manager.setFormation(composition(2)).insertAllPlayers(squad, isReadyOnly = true)
        val starter = squad.first { it.id == "d1" }
        // Starting a substitution for d1 in MANAGE_SUBS mode fills
        // toBeSubstitutablePlayerPositions with the positions it may swap with.
        manager.initiateSubstitution(starter, manager.selectedPositionsByPlayer.getValue(starter), Mode.MANAGE_SUBS)

        // a defender out for the benched forward makes 1-3-4-3; for the benched midfielder 1-3-5-2, which the game has not
        val benchForward = squad.first { it.id == "f3" }
        val benchMidfielder = squad.first { it.id == "m5" }
        // The !! fails the test if starting the substitution offered nothing.
        val offered = manager.toBeSubstitutablePlayerPositions!!
        assertTrue(manager.selectedPositionsByPlayer.getValue(benchForward) in offered)
        assertFalse(manager.selectedPositionsByPlayer.getValue(benchMidfielder) in offered)

        manager.substitute(starter, manager.selectedPositionsByPlayer.getValue(starter),
            benchForward, manager.selectedPositionsByPlayer.getValue(benchForward))
        // After the swap the line-up is 1-3-4-3, so the manager switches to composition 1 and
        // leaves composition 2.
        assertEquals(1, manager.formation!!.compId)
        assertTrue(benchForward.isSubIn() && starter.isSubOut())
        assertEquals(1, manager.subsCount)
        // The offer is cleared after the swap, so the next substitution needs a new
        // initiateSubstitution.
        assertNull(manager.toBeSubstitutablePlayerPositions)
    }

    /**
     * This throws NoSuchElementException if the feed has no composition with that id.
     */
    private fun composition(id: Int) = compositions.first { it.compId == id }
}
