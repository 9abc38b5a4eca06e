/*
 * Reports which lazy-list items are at least a threshold percentage on screen, checked after each
 * nested scroll. onPostScroll launches a coroutine in the given scope that measures each visible
 * item's on-screen share and emits the passing indices to two shared flows, both sampled every
 * timeOut milliseconds. visibleIndicesFlow passes every sampled list on, while
 * visibleItemsFlowFirstOnly drops indices already in seenIndices and then records the ones it
 * emits.
 */
package com.bradara.feature.common.components.lazylist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Stable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

@Stable
class ListVisibleItemState(
    private val listState: LazyListState,
    private val scope: CoroutineScope,
    private val threshold: Float,
    timeOut: Long
) : NestedScrollConnection {

    /**
     * With no replay, an emit made while nothing collects is dropped.
     */
    private val visibleIndices = MutableSharedFlow<List<Int>>()

    /**
     * Sampling keeps only the latest list per period, so lists emitted in between are lost.
     */
    val visibleIndicesFlow = visibleIndices.sample(timeOut)

    private val fullVisibleIndices = MutableSharedFlow<List<Int>>()

    /**
     * Only true is ever stored, so a missing key means the index has not been emitted yet.
     */
    private val seenIndices = mutableMapOf<Int, Boolean>()

    // Emits only indices that were not reported before and marks them as seen
    val visibleItemsFlowFirstOnly = fullVisibleIndices
        .sample(timeOut)
        .unseenIndices()
        .onEach { indices ->
            indices.forEach { unseenIndex ->
                seenIndices[unseenIndex] = true
            }
        }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        scope.launch {
            val visibleList = listState
                .layoutInfo
                .visibleItemsInfo
                .mapNotNull {
                    val itemBottom = it.offset + it.size
                    // Example: offset -20, size 100, viewport 0 to 500 gives a top overflow of 20,
                    // a bottom overflow of 0 and a share of 80, which passes a threshold of 50.
                    val itemTopOffset = max(0f, (listState.layoutInfo.viewportStartOffset - it.offset).toFloat())
                    val itemBottomOffset = max(0f, (itemBottom - listState.layoutInfo.viewportEndOffset).toFloat())
                    // Percentage of the item that lies inside the viewport
                    val hiddenCalc = max(0f, 100f - (itemTopOffset + itemBottomOffset) * 100f / it.size)

                    if (hiddenCalc >= threshold) it else null
                }

            visibleIndices.emit(visibleList.map { it.index })
            fullVisibleIndices.emit(visibleList.map { it.index })
        }

        // Returning zero leaves the whole scroll to the list, so this connection only observes.
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        return Velocity.Zero
    }

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return Velocity.Zero
    }

    private fun Flow<List<Int>>.unseenIndices(): Flow<List<Int>> =
        UnseenIndicesFlow(flow = this, state = this@ListVisibleItemState)

    private class UnseenIndicesFlow(
        private val flow: Flow<List<Int>>,
        private val state: ListVisibleItemState,
    ) : Flow<List<Int>> {

        override suspend fun collect(collector: FlowCollector<List<Int>>) =
            flow.collect(UnseenIndicesCollector(collector, state))
    }

    private class UnseenIndicesCollector(
        private val collector: FlowCollector<List<Int>>,
        private val state: ListVisibleItemState,
    ) : FlowCollector<List<Int>> {

        /**
         * seenIndices is read here, before the downstream onEach marks these indices.
         */
        override suspend fun emit(value: List<Int>) =
            collector.emit(value.filter { state.seenIndices[it] == null })
    }
}
