/*
 * Shows the how-to-score sheet from a bare fragment added to the home activity, recreates the
 * activity, then checks that the restored sheet's rules link puts an ArticleFragment into the
 * restored opener's child fragment manager. Main-looper work is drained after each step that
 * changes fragments. The opener and the sheet are looked up again after recreation because
 * recreation replaces the instances created before it.
 */
package com.bradara.gaminghub.eurofantasy.framework.ui.howtoscore

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.bradara.gaminghub.eurofantasy.R
import com.bradara.gaminghub.eurofantasy.framework.ui.editorial.ArticleFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The how-to-score sheet: its rules link opens the rules article from the screen that opened it. */
@RunWith(RobolectricTestRunner::class)
class HowToScoreDialogFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /** A game screen that opens the sheet; its view is the game's screen container. */
    class Opener : Fragment() {
        // Gives the opener a view holding a container with id fl_fragment_container, so fragments
        // added to that id in its child manager have a view to attach to.
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.fl_fragment_container }
    }

    @Test
    fun theRulesLinkOfASheetRebuiltWithItsActivityOpensTheRules() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val opener = Opener()
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, opener, "opener").commitNow()
            // The callback passed here is empty, so whatever the rebuilt sheet's link opens cannot
            // come from it.
            HowToScoreDialogFragment.show({}, opener.childFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()

            // the device turns: the activity, the screen and its sheet are rebuilt from their saved state
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            val rebuilt = controller.get().supportFragmentManager.findFragmentByTag("opener")!!
            val sheet = rebuilt.childFragmentManager.fragments.filterIsInstance<HowToScoreDialogFragment>().single()
            val rules = sheet.store.getTranslation("rules") { "Rules" }
            // The sheet's dialog draws in its own window, so the screen is searched from that
            // window's decor view rather than from the activity's view.
            val screen = HubScreen(sheet.requireDialog().window!!.decorView)
            screen.runUntil { shows(rules) }
            assertTrue(screen.tap(rules))
            shadowOf(Looper.getMainLooper()).idle()

            assertTrue(rebuilt.childFragmentManager.findFragmentByTag("ArticleFragment") is ArticleFragment)
        }
    }
}
