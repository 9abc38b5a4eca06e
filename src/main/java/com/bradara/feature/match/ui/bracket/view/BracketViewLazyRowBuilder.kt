/*
 * Supplies the content of a LazyRow: the builder is itself the LazyListScope lambda, and each
 * invocation adds one lazy item per entry of the UI model's round list. For those items it
 * provides a key function, a content-type function and a composable content lambda, and the
 * content lambda receives every value passed to the constructor.
 */
package com.bradara.feature.match.ui.bracket.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import com.bradara.feature.draw.DrawIndexLambda
import com.bradara.feature.match.ui.bracket.data.BracketViewUiModel

class BracketViewLazyRowBuilder(
val uiModel: BracketViewUiModel,
val swipeableState: SwipeableState<*>,
val roundIndex: Int,
val columnCount: Int,
val cornerRadius: Float,
val selectedIndex: Int,
val isCompact: Boolean,
val componentColors: BracketViewComponentColors,
val onItemClick: Function1<*, *>,
val itemCount: Int,
val matchIds: List<*>,
val isExpanded: Boolean,
val itemContent: Function3<*, *, *, *>,
) : (LazyListScope) -> Unit {
    /**
     * The key, content-type and content callbacks are all built from the same round list, so they
     * stay aligned by item index. The item count is that list's size, so an empty list adds no
     * items.
     */
    override fun invoke(LazyRow: LazyListScope) {
        val roundAttrs = uiModel.o
        val rounds = roundAttrs.size
        val keyFn = BracketViewRowItem1(DrawIndexLambda(19), roundAttrs)
        val contentTypeFn = BracketViewRowItem2(roundAttrs)
        val roundContent = BracketViewRowItem3(
            roundAttrs,
            swipeableState,
            uiModel,
            roundIndex,
            columnCount,
            cornerRadius,
            selectedIndex,
            isCompact,
            componentColors,
            onItemClick,
            itemCount,
            matchIds,
            isExpanded,
            itemContent,
        )
        LazyRow.items(rounds, keyFn, contentTypeFn, ComposableLambdaImpl(2039820996, roundContent, true))
    }
}
