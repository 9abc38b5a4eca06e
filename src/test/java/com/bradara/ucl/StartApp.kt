package com.bradara.ucl

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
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
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command, not a test (surefire runs it only when named):
 * `mvn -B -q test -Dtest=StartApp [-Dtap=TEXT_OR_ID,...]`.
 * Starts the real MainApplication and MainActivity under Robolectric, prints the visible views with their texts,
 * saves the screen as target/start/screen-0.png, then taps each view named by -Dtap (by its text, its
 * content description or its id name) and prints and saves the screen again after each tap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        Api.server = Api.server ?: LocalServer.start()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        show(controller.get(), 0)
        System.getProperty("tap").orEmpty().split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, name ->
                println("\n> tap '$name'")
                check(tap(controller.get().window.decorView, name)) { "no visible view with text or id '$name'" }
                idle()
                show(controller.get(), i + 1)
            }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun show(activity: Activity, n: Int) {
        val root = activity.window.decorView
        println("\n${activity.javaClass.simpleName} (${root.width}x${root.height}):")
        print(root, 1)
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val file = File("target/start/screen-$n.png")
        file.parentFile.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.path}")
    }

    private fun print(v: View, depth: Int) {
        if (!v.isShown || v.width == 0 || v.height == 0) return
        val text = (v as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
        val desc = v.contentDescription?.toString()?.takeIf { it.isNotBlank() }
        println("  ".repeat(depth) + v.javaClass.simpleName + idName(v).let { if (it != null) " #$it" else "" } +
            (text?.let { " \"$it\"" } ?: "") + (desc?.let { " [$it]" } ?: ""))
        if (v is RootForTest) print(v.semanticsOwner.unmergedRootSemanticsNode, depth + 1)
        if (v is ViewGroup) for (i in 0 until v.childCount) print(v.getChildAt(i), depth + 1)
    }

    private fun print(node: SemanticsNode, depth: Int) {
        val texts = nodeTexts(node)
        if (texts.isNotEmpty()) println("  ".repeat(depth) + "compose " + texts.joinToString(" | ") { "\"$it\"" })
        node.children.forEach { print(it, if (texts.isEmpty()) depth else depth + 1) }
    }

    private fun nodeTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (node.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList())

    private fun idName(v: View): String? =
        if (v.id == View.NO_ID) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    /** Taps the first visible view (or Compose node) whose text, description or id name is [name]. */
    private fun tap(v: View, name: String): Boolean {
        if (!v.isShown) return false
        if (idName(v) == name || (v as? TextView)?.text?.toString() == name || v.contentDescription?.toString() == name) {
            v.performClick()
            return true
        }
        if (v is RootForTest && tap(v.semanticsOwner.rootSemanticsNode, name, null)) return true
        return v is ViewGroup && (0 until v.childCount).any { tap(v.getChildAt(it), name) }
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
