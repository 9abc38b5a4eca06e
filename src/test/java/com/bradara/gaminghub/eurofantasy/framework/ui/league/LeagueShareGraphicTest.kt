package com.bradara.gaminghub.eurofantasy.framework.ui.league

import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.bradara.android.core.api.Api
import com.bradara.gaminghub.eurofantasy.framework.ui.game
import com.bradara.gaminghub.eurofantasy.framework.ui.league.invite.InviteYourFriendBottomSheetFragment
import com.bradara.gaminghub.eurofantasy.framework.ui.onboarding.OnBoardingFragment
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.games.HubScreen
import com.bradara.ucl.ui.games.openHubGame
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * A private league's share graphic in the fantasy game opened from the gaming hub: its invite sheet offers
 * Instagram's story only where Instagram can be launched; Add to story hands Instagram the local server's graphic
 * through the app's share provider, or tells that it went wrong when nothing takes the story; Download image puts the
 * graphic into the device's pictures. One test: the hub's games run one Compose test a class.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the sheet draws its league card into the bitmap it shares
class LeagueShareGraphicTest {

    @get:Rule
    val server = LocalServerRule(season = "2026")

    @Test
    fun theLeaguesGraphicGoesToAnInstagramStoryAndIntoThePictures() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val (hub, screen) = controller.openHubGame("eurofantasy")
            screen.runUntil { hub.game()?.childFragmentManager?.fragments?.lastOrNull() is OnBoardingFragment }
            val activity = hub.requireActivity()
            // as on a device, an intent that no app takes fails
            shadowOf(activity.application).checkActivities(true)
            val pictures = Robolectric.setupContentProvider(Pictures::class.java, MediaStore.AUTHORITY)
            fun openSheet(): Pair<InviteYourFriendBottomSheetFragment, HubScreen> {
                val manager = hub.game()!!.childFragmentManager
                InviteYourFriendBottomSheetFragment.show("101", "Office League", "OFFICE", "join/OFFICE", manager)
                screen.runUntil { (manager.findFragmentByTag(InviteYourFriendBottomSheetFragment.TAG) as? InviteYourFriendBottomSheetFragment)?.view != null }
                val sheet = manager.findFragmentByTag(InviteYourFriendBottomSheetFragment.TAG) as InviteYourFriendBottomSheetFragment
                return sheet to HubScreen(sheet.requireView()).apply { runUntil { shows("Download \nimage") } }
            }

            // without Instagram the sheet offers no story
            val (first, firstScreen) = openSheet()
            assertFalse(firstScreen.shows("Add to \nstory"))
            first.dismissNow()

            // Instagram launchable, but nothing of it takes a story: the sheet tells that sharing went wrong
            val packages = shadowOf(activity.packageManager)
            val instagram = ComponentName("com.instagram.android", "com.instagram.android.Main")
            packages.addActivityIfNotPresent(instagram)
            packages.addIntentFilterForActivity(instagram, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            val (sheet, sheetScreen) = openSheet()
            assertTrue(sheetScreen.shows("Add to \nstory"))
            sheet.requireView().tapButtonOver("Add to \nstory")
            sheetScreen.runUntil { "Something went wrong with sharing the image on instagram" in sheet.requireView().texts() }

            // with its story share: Add to story starts it with the league's 9:16 graphic from the local server
            val story = ComponentName("com.instagram.android", "com.instagram.android.Story")
            packages.addActivityIfNotPresent(story)
            packages.addIntentFilterForActivity(story, IntentFilter("com.instagram.share.ADD_TO_STORY").apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("image/*")
            })
            sheet.requireView().tapButtonOver("Add to \nstory")
            sheetScreen.runUntil { shadowOf(activity).peekNextStartedActivity() != null }
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals("com.instagram.share.ADD_TO_STORY", intent.action)
            assertEquals("com.instagram.android", intent.`package`)
            assertEquals("content", intent.data!!.scheme)
            assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            assertEquals("#002C92", intent.getStringExtra("top_background_color"))
            assertEquals("#002C92", intent.getStringExtra("bottom_background_color"))
            val graphic916 = URL("${Api.server!!.trimEnd('/')}/images/fantasy/leagues/OFFICE-916.png").readBytes()
            assertArrayEquals(graphic916, activity.contentResolver.openInputStream(intent.data!!)!!.use { it.readBytes() })

            // Download image puts the league's 1:1 graphic into the pictures, where a query finds it
            sheet.requireView().tapButtonOver("Download \nimage")
            sheetScreen.runUntil { "Saved to photos" in sheet.requireView().texts() }
            val found = activity.contentResolver.query(Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!.use { rows ->
                generateSequence { if (rows.moveToNext()) rows.getString(rows.getColumnIndexOrThrow(Media.DISPLAY_NAME)) to rows.getLong(0) else null }.toList()
            }
            val (name, id) = found.single()
            assertEquals("OFFICE.png", name)
            val graphic = URL("${Api.server!!.trimEnd('/')}/images/fantasy/leagues/OFFICE.png").readBytes()
            val saved = activity.contentResolver.openInputStream(ContentUris.withAppendedId(Media.EXTERNAL_CONTENT_URI, id))!!.use { it.readBytes() }
            assertArrayEquals(graphic, saved)
            assertEquals("image/png", pictures.rows.single().getAsString(Media.MIME_TYPE))
            assertEquals(Environment.DIRECTORY_PICTURES, pictures.rows.single().getAsString(Media.RELATIVE_PATH))
        }
    }

    /** Taps the round button over [caption] (the sheet's IconWithBottomText: its caption lies below it, not in it). */
    private fun View.tapButtonOver(caption: String) {
        val nodes = semanticsNodes()
        val text = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == caption } == true }.boundsInRoot
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.bottom <= text.top + 1 && text.center.x in it.boundsInRoot.left..it.boundsInRoot.right }
            .maxBy { it.boundsInRoot.bottom }.config[SemanticsActions.OnClick].action!!.invoke()
    }

    private fun View.semanticsNodes(): List<SemanticsNode> =
        (if (this is RootForTest) semanticsOwner.rootSemanticsNode.all() else emptyList()) +
            (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).semanticsNodes() } }.orEmpty()

    private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

    private fun View.texts(): List<String> =
        ((this as? TextView)?.text?.toString()?.let(::listOf) ?: emptyList()) +
            (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }.orEmpty()

    /** The device's pictures (MediaStore's provider, which Robolectric lacks): rows in memory, files in the cache. */
    class Pictures : ContentProvider() {
        val rows = mutableListOf<ContentValues>()

        override fun onCreate() = true

        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += ContentValues(values)
            return ContentUris.withAppendedId(uri, rows.size.toLong())
        }

        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(context!!.cacheDir, "picture-${uri.lastPathSegment}"), ParcelFileDescriptor.parseMode(mode))

        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(arrayOf(Media._ID, Media.DISPLAY_NAME)).apply {
                rows.forEachIndexed { i, row -> addRow(arrayOf<Any?>(i + 1L, row.getAsString(Media.DISPLAY_NAME))) }
            }

        override fun getType(uri: Uri): String? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }
}
