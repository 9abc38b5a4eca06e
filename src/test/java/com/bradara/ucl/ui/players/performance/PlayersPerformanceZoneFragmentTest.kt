/*
 * Opens the players hub through the home feed's evolution card and waits until its
 * PlayersPerformanceZoneFragment child shows the ranking's two leaders. texts gathers visible
 * TextView strings depth-first. The wait loop idles the looper in 100 ms steps, lays the hub out
 * at 1080x1920 px each pass and fails after 30 s, reporting what the zone shows. Nothing is
 * asserted beyond the loop ending.
 */
package com.bradara.ucl.ui.players.performance

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bradara.localserver.LocalServerRule
import com.bradara.ucl.R
import com.bradara.ucl.ui.MainActivity
import com.bradara.ucl.ui.players.PlayersHubFragment
import com.bradara.ucl.ui.startAtHome
import java.time.Duration
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The players hub's performance zone (from the home feed's evolution card) shows the player ranking of the local
 * server's barometer: its leaders by their points.
 */
@RunWith(RobolectricTestRunner::class)
class PlayersPerformanceZoneFragmentTest {

    @get:Rule
    val server = LocalServerRule()

    /**
     * Checks only each view's own visibility, not its ancestors'. A GONE or INVISIBLE TextView is
     * skipped, while a hidden ViewGroup's visible children are still collected.
     */
    private fun texts(v: View): List<String> =
        (if (v is TextView && v.visibility == View.VISIBLE) listOf(v.text.toString()) else emptyList()) +
            (if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else emptyList())

    @Test
    fun thePerformanceZoneShowsThePlayersRanking() {
        Robolectric.buildActivity(MainActivity::class.java).use { controller ->
            val activity = controller.startAtHome()
            // The card is built with the content container as its parent and is used only for its
            // full-ranking click listener.
            val card = PlayerEvolutionViewHolder.create(activity.findViewById<ViewGroup>(R.id.fragment_place_rn)!!)
            card.inHomefeed = true
            card.onEvolutionFullRankingClickListener.onClick(card.itemView)
            shadowOf(Looper.getMainLooper()).idle()
            // The cast fails unless the click put PlayersHubFragment in the content container.
            val hub = activity.supportFragmentManager.findFragmentById(R.id.fragment_place_rn) as PlayersHubFragment
            val root = hub.requireView()
            // the two leaders of the ranking (8.6 and 8.2 points on the newest date)
            val end = System.currentTimeMillis() + 30_000
            // Looked up on every pass, because the zone child fragment and its view may appear
            // only after the hub does. A missing view counts as no texts.
            fun zone() = hub.childFragmentManager.fragments.filterIsInstance<PlayersPerformanceZoneFragment>().firstOrNull()?.view
            // Keeps looping while either surname is not found inside any shown text. The substring
            // test lets a row's text hold more than the surname.
            while ((zone()?.let { texts(it) } ?: emptyList()).let { shown -> listOf("Brandt", "Moor").any { name -> shown.none { name in it } } }) {
                // check throws IllegalStateException once 30 s have passed, with the zone's
                // current texts in the message.
                check(System.currentTimeMillis() < end) { "timed out; the zone shows ${zone()?.let { texts(it) }}" }
                Thread.sleep(10)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Measures and lays out the hub at a fixed 1080x1920 px on each pass, so content
                // that loaded since the last pass gets a size and a position.
                root.measure(
                    View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
                )
                root.layout(0, 0, 1080, 1920)
            }
        }
    }
}
