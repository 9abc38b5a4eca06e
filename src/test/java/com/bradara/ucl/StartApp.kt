package com.bradara.ucl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bradara.android.core.api.Api
import com.bradara.localserver.LocalServer
import com.bradara.ucl.ui.MainActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/**
 * The README's start command, not a test (surefire runs it only when named):
 * `mvn -B -q test -Dtest=StartApp [-Dtap=TEXT_OR_ID,...]`.
 * Starts the real MainApplication and MainActivity under Robolectric on a phone's screen (360x800 dp), saves the screen
 * as target/start/screen-0.png and prints the visible views of that drawn screen with their texts, then taps each view
 * named by -Dtap (by its text, its content description or its id name; the tap goes to the nearest clickable view
 * holding it) and saves and prints the screen again after each tap (on the app's activity that the tap started, if
 * any); the name `back` presses the back button instead, and `wait` taps nothing but runs the clock for 3 s (a game's
 * pause after an answer). Before each print it waits until the screen stops changing (digits that only tick, a
 * countdown's, do not count), so that the local server's answers are shown.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
class StartApp {

    @Test
    fun start() {
        Api.server = Api.server ?: LocalServer.start()
        var activity: Activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle(activity)
        show(activity, 0)
        System.getProperty("tap").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, name ->
                println("\n> tap '$name'")
                if (name == "back") activity.onBackPressed()
                // 'wait' taps nothing: it runs the clock for 3 s first (a game that pauses after an answer)
                else if (name == "wait") repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(50) }
                else check(tap(activity.window.decorView, name, null)) { "no visible view with text or id '$name'" }
                settle(activity)
                activity = started(activity) ?: activity
                show(activity, i + 1)
            }
    }

    /** The app's own activity that [activity] has started (e.g. the video player), started as Android would; else null. */
    private fun started(activity: Activity): Activity? {
        val intent = shadowOf(activity).nextStartedActivity ?: return null
        val type = intent.component?.className?.let { runCatching { Class.forName(it) }.getOrNull() } ?: return null
        @Suppress("UNCHECKED_CAST")
        return Robolectric.buildActivity(type as Class<Activity>, intent).setup().get().also { settle(it) }
    }

    /**
     * Runs the main thread (50 ms of its clock a step, in real time beside the server's and the app's threads) until
     * the screen's views and texts, apart from their digits, have not changed for a second, 30 s at most.
     */
    private fun settle(activity: Activity) {
        val end = System.currentTimeMillis() + 30_000
        var last = ""
        var still = 0
        while (still < 20 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
            // a ticking countdown alone (a game's question timer) is no change: the digits are left out of the comparison
            val now = StringBuilder().also { tree(activity.window.decorView, 1, it) }.toString().replace(Regex("[0-9]"), "0")
            still = if (now == last) still + 1 else 0
            last = now
        }
    }

    private fun show(activity: Activity, n: Int) {
        val root = activity.window.decorView
        // Nothing else draws the window here, and Compose's loaded pictures (Coil's) wait for their first draw to learn
        // their size: one draw, then a settle, lets them load before the picture is taken.
        root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        settle(activity)
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        // A TextureView (the video players') shows only what a player renders into it, which no video does here, while
        // Robolectric's software canvas clears its whole area: it is left out of the picture.
        val textures = views(root).filterIsInstance<TextureView>().filter { it.alpha > 0f }
        textures.forEach { it.alpha = 0f }
        root.draw(Canvas(bmp))
        textures.forEach { it.alpha = 1f }
        // the views are printed from the state just drawn, so that the list and the picture show the same screen
        println("\n${activity.javaClass.simpleName} (${root.width}x${root.height}):")
        print(StringBuilder().also { tree(root, 1, it) })
        val file = File("target/start/screen-$n.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The visible views (and Compose texts) under [v], one a line, with their id names and texts. */
    private fun tree(v: View, depth: Int, out: StringBuilder) {
        if (!v.isShown || v.width == 0 || v.height == 0) return
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val desc = v.contentDescription?.toString()?.takeIf { it.isNotBlank() }
        out.append("  ".repeat(depth) + v.javaClass.simpleName + idName(v).let { if (it != null) " #$it" else "" } +
            (text?.let { " \"$it\"" } ?: "") + (desc?.let { " [$it]" } ?: "") + "\n")
        if (v is RootForTest) tree(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1, out)
        if (v is ViewGroup) for (i in 0 until v.childCount) tree(v.getChildAt(i), depth + 1, out)
    }

    private fun tree(node: SemanticsNode, depth: Int, out: StringBuilder) {
        val texts = nodeTexts(node)
        if (texts.isNotEmpty()) out.append("  ".repeat(depth) + "compose " + texts.joinToString(" | ") { "\"$it\"" } + "\n")
        node.children.forEach { tree(it, if (texts.isEmpty()) depth else depth + 1, out) }
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /**
     * Taps the first visible view (or Compose node) whose text, description or id name is [name]: the view itself
     * where it is clickable, else the nearest clickable view that holds it ([clickable]).
     */
    private fun tap(v: View, name: String, clickable: View?): Boolean {
        if (!v.isShown) return false
        val here = if (v.isClickable || v.hasOnClickListeners()) v else clickable
        if (idName(v) == name || (v as? TextView)?.text?.toString() == name || v.contentDescription?.toString() == name) {
            (here ?: v).performClick()
            return true
        }
        if (v is RootForTest && tap(v.semanticsOwner.rootSemanticsNode, name, null)) return true
        return v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it), name, here) }
    }

    private fun tap(node: SemanticsNode, name: String, clickable: SemanticsNode?): Boolean {
        val here = if (node.config.getOrNull(SemanticsActions.OnClick) != null) node else clickable
        if (name in nodeTexts(node) && here != null) {
            here.config[SemanticsActions.OnClick].action?.invoke()
            return true
        }
        return node.children.any { tap(it, name, here) }
    }
}
