package com.bradara.gaminghub.eurofantasy.framework.ui.league.home.popup

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.startAtHome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The create-or-join league sheet: its button hands the text to the league screen that opened it. */
@RunWith(RobolectricTestRunner::class)
class CreateOrJoinBottomSheetDialogFragmentTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    /** The league screen that opens the sheet; it takes every text as sent. */
    class Opener : Fragment(), CreateOrJoinBottomSheetDialogFragment.Host {
        val sent = mutableListOf<Pair<LeagueModalType, String>>()
        override fun onCreateOrJoinSubmit(type: LeagueModalType, text: String): Boolean {
            sent += type to text
            return true
        }
    }

    @Test
    fun aSheetRebuiltWithItsActivityHandsItsLeagueNameToTheScreenAndCloses() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            val opener = Opener()
            activity.supportFragmentManager.beginTransaction().add(opener, "opener").commitNow()
            val data = CreateOrJoinLeagueDataModel("Create a league", "League name", "Create", 3, 20, LeagueModalType.CREATE)
            CreateOrJoinBottomSheetDialogFragment.show(data, { true }, opener.childFragmentManager)
            shadowOf(Looper.getMainLooper()).idle()

            // the device turns: the activity, the screen and its sheet are rebuilt from their saved state
            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()
            val rebuilt = controller.get().supportFragmentManager.findFragmentByTag("opener") as Opener
            val sheet = rebuilt.childFragmentManager.fragments.filterIsInstance<CreateOrJoinBottomSheetDialogFragment>().single()
            val root = sheet.requireDialog().window!!.decorView
            val screen = HubScreen(root)
            screen.runUntil { shows("Create") }
            assertTrue(setText(root, "Friends"))
            // the button is enabled once the typed name is composed
            screen.runUntil { tap("Create") && rebuilt.sent.isNotEmpty() }
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals(listOf(LeagueModalType.CREATE to "Friends"), rebuilt.sent)
            assertTrue(rebuilt.childFragmentManager.fragments.none { it is CreateOrJoinBottomSheetDialogFragment })
        }
    }

    /** Types [text] into the first text field under [v], as the keyboard does. */
    private fun setText(v: View, text: String): Boolean =
        (v is RootForTest && setText(v.semanticsOwner.rootSemanticsNode, text)) ||
            (v is ViewGroup && (0 until v.childCount).any { setText(v.getChildAt(it), text) })

    private fun setText(node: SemanticsNode, text: String): Boolean =
        node.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) == true ||
            node.children.any { setText(it, text) }
}
