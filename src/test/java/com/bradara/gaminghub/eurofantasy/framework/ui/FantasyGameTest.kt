package com.bradara.gaminghub.eurofantasy.framework.ui

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.business.ghcore.FantasyGamingHub
import com.bradara.gaminghub.eurofantasy.framework.ui.home.HomeFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.home.overview.OverviewFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.onboarding.OnBoardingFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.MVICreateTeamViewModel
import com.bradara.gaminghub.eurofantasy.framework.ui.team.captain_selection.CaptainSelectionFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.eleven.Playing11Fragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team.SaveTeamFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.save_team_name.SaveTeamNameFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.team.squad.SquadSelectionFragment
import com.bradara.gaminghub.eurofantasy.framework.view.team.PlayerView
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.helper.gaminghub.GamingHubHelper
import com.bradara.ucl.helper.idp.IdpHelper
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.openHubGame
import com.bradara.ucl.ui.layOutCompose
import com.bradara.ucl.ui.runUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The fantasy game opened from the gaming hub: its entry shows the splash, which loads the game's data and,
 * for a guest (no one signed in, no team), hands over to the onboarding rather than the home; the onboarding leads on to
 * the team creation: auto complete fills a squad of fifteen within the club limit and the budget, then the starting
 * eleven, the captain and the team name (a taken one refused with the game's warning); Save team signs the guest in, saves his team and opens the game's home with it.
 * Closed at the onboarding and opened again (a second visit), it goes on, and the home shows its overview cards, the
 * deadline card's date and texts; its leagues tab lists his friends' league with its members.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class FantasyGameTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @After
    fun signOut() {
        IdpHelper.logout()
        GamingHubHelper.authenticateGames()
    }

    @Test
    fun aGuestCreatesATeamFromTheOnboardingAndSavesItOnceSignedIn() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (hub, screen) = controller.openHubGame("eurofantasy")
            fun game() = hub.game()!!
            fun top(): Fragment? = hub.game()?.childFragmentManager?.fragments?.lastOrNull()
            fun <T : View> view(id: Int): T = top()!!.requireView().findViewById<T>(id)!!
            fun text(id: Int) = view<TextView>(id).text.toString()
            fun until(done: () -> Boolean) = runUntil({ "${top()?.javaClass?.simpleName} shows ${top()?.view?.texts()} ${screen.texts()}" }, 30, { hub.requireView().layOutCompose() }, done)
            screen.runUntil { top() is OnBoardingFragment }
            val shown = game().childFragmentManager.let { m -> (0 until m.backStackEntryCount).map { m.getBackStackEntryAt(it).name } }
            assertEquals(listOf(SplashFragment.TAG, "OnBoardingFragment"), shown)

            // a second visit: the game closed at its onboarding and opened again goes on from there; its store collects
            // again, so the user signed in at Save team below reaches the home's overview cards
            FantasyGamingHub.close()
            screen.runUntil { shows("europredictor") && hub.game() == null }
            assertTrue(screen.tap("eurofantasy"))
            screen.runUntil { top() is OnBoardingFragment }

            // the onboarding tells how the game is played and leads on to the team creation
            screen.runUntil { shows("Pick your squad") && shows("Create your team") }
            assertTrue(screen.tap("Create your team"))
            until { top() is SquadSelectionFragment && top()!!.view != null }

            // auto complete fills the fifteen places within the budget, at most three players of a club
            until { view<View>(R.id.team_view).let { it is ViewGroup && it.childCount > 0 } }
            until { ViewModelProvider(game())[MVICreateTeamViewModel::class.java].currentState.roiPlayers.orEmpty().isNotEmpty() }
            view<View>(R.id.btn_auto_complete).performClick()
            until { text(R.id.tv_players_count) == "15" }
            val squad = view<ViewGroup>(R.id.team_view).playerViews().mapNotNull { it.player }
            assertEquals(15, squad.size)
            assertTrue(squad.groupBy { it.tId }.values.all { it.size <= 3 })
            assertTrue(squad.sumOf { it.value } <= 100.0)

            // next: the starting eleven, then the captain (a starter tapped)
            view<View>(R.id.btn_search_player).performClick()
            until { top() is Playing11Fragment && top()!!.view != null }
            view<View>(R.id.btn_next).performClick()
            until { top() is CaptainSelectionFragment && top()!!.view != null }
            until { view<ViewGroup>(R.id.team_view).playerViews().any { it.player != null } }
            val captain = view<ViewGroup>(R.id.team_view).playerViews().first { it.player?.benchPosition == 0 }
            captain.findViewById<View>(R.id.clRoot)!!.performClick()
            until { captain.findViewById<View>(R.id.ivCaptain)!!.visibility == View.VISIBLE }
            view<View>(R.id.btn_next).performClick()

            // the team's name, checked by the game, then Save team: the guest signs in and his team is saved
            until { top() is SaveTeamNameFragment && top()!!.view != null }
            // a manager's team name is taken: the game's warning tells so (its text by the config's nameYourTeam)
            view<EditText>(R.id.edt_team_name).setText("Ana United")
            until { view<View>(R.id.btn_next).isEnabled }
            view<View>(R.id.btn_next).performClick()
            until { "This team name is taken" in top()!!.requireView().texts() }
            view<EditText>(R.id.edt_team_name).setText("Harbour Stars")
            until { view<View>(R.id.btn_next).isEnabled }
            view<View>(R.id.btn_next).performClick()
            until { top() is SaveTeamFragment && top()!!.view != null }
            view<View>(R.id.btn_save_team).performClick()
            until { top() is HomeFragment && top()!!.view != null }
            fun cards() = top()!!.childFragmentManager.fragments.filterIsInstance<OverviewFragment>().firstOrNull()
                ?.view?.findViewById<RecyclerView>(R.id.rv_cards)?.adapter?.itemCount ?: 0
            until { cards() > 0 }
            // its deadline card: the game card's deadline as a date and time, and its button's local text
            fun label(id: Int) = top()!!.requireView().findViewById<TextView>(id)?.text?.toString().orEmpty()
            until { Regex("Transfer deadline .*\\d{2}:\\d{2}").matches(label(R.id.txt_deadline_date)) }
            assertEquals("Make transfers", label(R.id.btn_view_team))
            // its my-team tab shows the saved team under its name
            view<View>(R.id.team).performClick()
            until { "Harbour Stars" in top()!!.requireView().texts() }
            // its leagues tab opens: he is a member of a friends' league, whose card lists its members with their trends
            view<View>(R.id.leagues).performClick()
            screen.runUntil { shows("Friends Cup") && shows("Cara City") }
        }
    }

    private fun View.playerViews(): List<PlayerView> =
        if (this is PlayerView) listOf(this) else (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).playerViews() } }.orEmpty()

    private fun View.texts(): List<String> =
        ((this as? TextView)?.text?.toString()?.let(::listOf) ?: emptyList()) +
            (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()
}

/** The fantasy game's entry, which its view puts in the hub's fragments (else in the activity's first one). */
internal fun Fragment.game(): Fragment? = requireActivity().supportFragmentManager.fragments
    .flatMap { listOf(it) + it.childFragmentManager.fragments }.firstOrNull { it.tag == FantasyFragment.TAG }
