/*
 * Extension helpers for Compose screens: nullable number addition, list scroll and visibility
 * checks, hex-string colors with a resource fallback, dp-to-pixel conversion, short toasts and
 * point-count labels. Both withPointCopy variants pick a singular or plural key through
 * getPtsTranslationKey and fall back to "pts" when no translation is found; one reads the
 * translations composition local, the other asks a Store.
 */
package com.bradara.gaminghub.molcore.core.ui.utils

import android.content.Context
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.bradara.gaminghub.molcore.LocalTranslations
import com.bradara.gaminghub.molcore.core.business.Store
import com.bradara.gaminghub.molcore.core.business.utils.Logger

// Null only when both operands are null; a single null counts as 0.
operator fun Int?.plus(other: Int?): Int? {
    if (this == null && other == null) return null
    return (this ?: 0) + (other ?: 0)
}

operator fun Double?.plus(other: Double?): Double? {
    if (this == null && other == null) return null
    return (this ?: 0.0) + (other ?: 0.0)
}

/**
 * True once the list has left its very top, either past the first item or scrolled partway into
 * it.
 */
fun LazyListState.isScrolled() = firstVisibleItemIndex > 0 || firstVisibleItemScrollOffset > 0

@Composable
fun String.toSafeComposeColor(@ColorRes defaultColor: Int = android.R.color.transparent): Color {
    // parseColor throws on strings it cannot read, so the catch returns the color resource
    // instead, which is transparent by default.
    return try {
        Color(color = android.graphics.Color.parseColor(this))
    } catch (e: Exception) {
        colorResource(id = defaultColor)
    }
}

fun LazyListState.listVisibleItem(): State<List<Int>> {
    // Yields indices of items wholly on screen. With viewportStartOffset 0 and viewportEndOffset
    // 1000, a last item at offset 900 and size 200 ends at 1100 and is dropped.
    return derivedStateOf {
        val layout = this.layoutInfo

        val visibleItems = layout.visibleItemsInfo.ifEmpty {
            return@derivedStateOf emptyList()
        }

        val visibleItemsMutable = visibleItems.toMutableList()
        Logger.d("LeaderBoardRanking", "fullyVisibleItemsInfo : $visibleItemsMutable")
        val lastItem = visibleItemsMutable.last()
        val viewportHeight = layout.viewportEndOffset + layout.viewportStartOffset
        Logger.d("LeaderBoardRanking", "viewportHeight : $viewportHeight")
        if ((lastItem.offset + lastItem.size) > viewportHeight) {
            visibleItemsMutable.removeLast()
        }
        val firstItemIfLeft = visibleItemsMutable.firstOrNull()
        // The first item is dropped only when its offset is before viewportStartOffset.
        if (firstItemIfLeft != null && firstItemIfLeft.offset < layout.viewportStartOffset) {
            visibleItemsMutable.removeFirst()
        }
        visibleItemsMutable.map { it.index }
    }
}

@Composable
fun Dp.toPx(): Float {
    // For example, 16.dp at density 2.75 gives 44f pixels.
    val density = LocalDensity.current.density
    return this.value * density
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

@Composable
fun withPointCopy(pointCount: Int): String {
    val ptOrPtsCopy =
        LocalTranslations.current[pointCount.getPtsTranslationKey()] ?: "pts"
    return "$pointCount $ptOrPtsCopy"
}

fun withPointCopy(pointCount: Int, store: Store): String {
    val ptOrPtsCopy = store.getTranslation(pointCount.getPtsTranslationKey(), "pts")
    return "$pointCount $ptOrPtsCopy"
}

fun Int.getPtsTranslationKey(): String {
    // Only exactly 1 takes the singular key; 0 and negative counts use "pts".
    return if (this == 1) "pt" else "pts"
}
