package com.bradara.ucl.ui.games

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.layOutCompose
import com.bradara.ucl.ui.startAtHome
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

/**
 * The gaming hub's screen in a test: its Compose texts, taps and scrolls. Under Robolectric nothing draws the window,
 * so the Compose roots are measured and laid out here (as Compose's test rule does) while the main looper runs.
 */
class HubScreen(private val root: View) {

    /** Runs the main looper until [done], waiting for the server's answers. */
    fun runUntil(done: HubScreen.() -> Boolean) =
        com.bradara.ucl.ui.runUntil({ "the screen shows ${texts()}" }, 30, { root.layOutCompose() }) { done() }

    private fun nodes(v: View = root): List<SemanticsNode> =
        (if (v is RootForTest) all(v.semanticsOwner.rootSemanticsNode) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) } else emptyList())

    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }

    fun texts(): List<String> = nodes().mapNotNull { it.text() }

    fun shows(text: String) = text in texts()

    /** The content descriptions of the screen's Compose nodes (its pictures' descriptions). */
    fun descriptions(): List<String> = nodes().flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }

    /** Taps the nearest clickable node that holds [text] (itself or an ancestor); false when there is none. */
    fun tap(text: String): Boolean = tap(root, text)

    private fun tap(v: View, text: String): Boolean =
        (v is RootForTest && tap(v.semanticsOwner.rootSemanticsNode, text, null)) ||
            (v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it), text) })

    private fun tap(node: SemanticsNode, text: String, clickable: SemanticsNode?): Boolean {
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        if (node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true && here != null) {
            here.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }
        return node.children.any { tap(it, text, here) }
    }

    /** Taps the last node that holds [text] (e.g. a team's row in a bracket's final) through its nearest clickable. */
    fun tapLast(text: String): Boolean =
        tapThroughClickable(nodes().lastOrNull { it.text()?.split(", ")?.contains(text) == true })

    /** Taps the first node described as [description] (a picture's button, e.g. a share icon) through its nearest clickable. */
    fun tapDescribed(description: String): Boolean =
        tapThroughClickable(nodes().firstOrNull {
            description in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
        })

    /** Taps [found] through its nearest clickable (itself or an ancestor); false when there is none. */
    private fun tapThroughClickable(found: SemanticsNode?): Boolean {
        var node = found
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        return node?.config?.get(SemanticsActions.OnClick)?.action?.invoke() == true
    }

    /** Scrolls the first scrollable list to its end. */
    fun scrollDown() {
        nodes().first { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
            .config[SemanticsActions.ScrollBy].action?.invoke(0f, 10_000f)
    }
}

/** Starts the app at home, opens the gaming hub over it and taps [game] in its catalogue: the hub and its screen. */
fun ActivityController<MainActivity>.openHubGame(game: String): Pair<GamingHostFragment, HubScreen> {
    val hub = GamingHostFragment()
    startAtHome().openFragment(hub, backstack = true, animated = false)
    shadowOf(Looper.getMainLooper()).idle()
    val screen = HubScreen(hub.requireView())
    check(screen.tap(game)) { "the screen shows ${screen.texts()}" }
    shadowOf(Looper.getMainLooper()).idle()
    return hub to screen
}
