/*
 * Lays out a RecyclerView of three 100-pixel rows in a 500 by 1000 area, so all three rows are on
 * screen. It drives the viewability listener with zero-length scrolls and Robolectric's
 * main-looper clock. The first test checks that no position is reported at 500 ms, all three are
 * reported by 1100 ms, and none twice. The second checks that disposing stops pending reports.
 */
package com.bradara.android.core.component.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import io.reactivex.functions.Consumer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ViewabilityRecylerViewListenerTest {

    /**
     * Positions the listener reports, in arrival order.
     */
    private val seen = mutableListOf<Int>()
    private val recyclerView = RecyclerView(RuntimeEnvironment.getApplication()).apply {
        layoutManager = LinearLayoutManager(context)
        adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
        }
        // A fixed measure and layout puts the rows at 0, 100 and 200, all inside the 1000-pixel
        // height.
        measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 500, 1000)
    }
    /**
     * Reports go into seen; the lambda gives each position its key, item0 to item2.
     */
    private val listener = ViewabilityRecylerViewListener(Consumer<Int> { seen += it }) { position -> "item$position" }

    @Test
    fun itemsOnScreenForASecondAreReportedOnce() {
        // A scroll of zero pixels is enough to make the listener check what is visible.
        listener.onScrolled(recyclerView, 0, 0)
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        // 500 ms on screen is not yet long enough for a report.
        assertEquals(emptyList<Int>(), seen)

        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS)
        // By 1100 ms all three rows are reported. The list is sorted because the test does not fix
        // the order among rows.
        assertEquals(listOf(0, 1, 2), seen.sorted())

        listener.onScrolled(recyclerView, 0, 0)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        // A second check of the same visible rows adds no report, so each row is reported once.
        assertEquals(3, seen.size)
    }

    @Test
    fun disposedListenerReportsNothing() {
        listener.onScrolled(recyclerView, 0, 0)
        // Disposing before the wait ends means the rows seen by the scroll are never reported.
        listener.dispose()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(emptyList<Int>(), seen)
    }
}
