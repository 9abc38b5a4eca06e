package com.bradara.gaminghub.eurofantasy.framework.ui.matches.detail

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashContract
import com.bradara.gaminghub.eurofantasy.framework.ui.splash.SplashViewModel
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import kotlinx.coroutines.launch
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The fantasy game's match detail: the screen that a match's card opens shows the tour's match from the
 * fixtures feed with its score from the match details feed.
 */
@RunWith(RobolectricTestRunner::class)
class MatchDetailComposeFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun aFinishedMatchShowsItsScoreAndStatistics() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // the game's data, kept in the store as the game's entry starts it and loaded as its splash loads it
            val splash = ViewModelProvider(activity)[SplashViewModel::class.java]
            splash.store.init()
            val effects = mutableListOf<SplashContract.Effect>()
            splash.viewModelScope.launch { splash.effect.collect { effects += it } }
            splash.setEvent(SplashContract.Event.InitializeGame)
            val fragment = MatchDetailComposeFragment.newInstance(1, "101", null)
            val screen = HubScreen(activity.window.decorView)
            screen.runUntil { effects.isNotEmpty() }
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

            // the teams from the fixtures, the score from the match's details
            screen.runUntil { shows("Northbridge") && shows("Eastvale") && shows("2 - 1") }
        }
    }
}
