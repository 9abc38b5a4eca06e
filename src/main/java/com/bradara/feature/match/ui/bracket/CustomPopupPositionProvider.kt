/*
 * Chooses where a popup sits next to its anchor, working from the anchor bounds, window size,
 * popup size and a Dp offset converted with the held density. It derives three horizontal
 * candidates (start, center and end) and a vertical position below, above or around the anchor.
 * The first horizontal candidate with room wins. The chosen alignment and the below-anchor flag
 * are reported through onPopupPositionFound before the IntOffset is returned.
 */
package com.bradara.feature.match.ui.bracket

import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

/**
 * As a data class, its equality compares all three properties, the callback included, so a new
 * lambda instance makes it unequal to the previous provider.
 */
@Immutable
internal data class CustomPopupPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPopupPositionFound: (Alignment.Horizontal, Boolean) -> Unit,
) : PopupPositionProvider {

    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = with(density) {
        // The offset is rounded to whole pixels with the held density, so every comparison below
        // works in pixels.
        val contentOffsetX = contentOffset.x.roundToPx()
        val contentOffsetY = contentOffset.y.roundToPx()
        // Start alignment puts the popup's left edge at the anchor's left and grows rightward, so
        // it needs room on the right. For example, anchor left 100, popup width 80, window width
        // 400 and offset 0 give 180 < 400, so it fits.
        val hasEnoughSpaceOnTheRight =
            anchorBounds.left + contentOffsetX + popupContentSize.width < windowSize.width
        // End alignment grows leftward from the anchor, so this flag gates the end candidate.
        val hasEnoughSpaceOnTheLeft = anchorBounds.left - contentOffsetX - popupContentSize.width > 0
        // This is the anchor's midpoint: left 100 and right 200 give 150, and an 80-wide popup
        // centered there spans 110 to 190.
        val horizontalCenter = (anchorBounds.right - anchorBounds.left) / 2 + anchorBounds.left
        val hasEnoughSpaceInTheCenter =
            horizontalCenter + popupContentSize.width / 2 < windowSize.width &&
                    horizontalCenter - popupContentSize.width / 2 > 0
        // With the example above, the center x is 150 − 40 + 0 = 110. The end candidate below
        // aligns the popup's right edge with the anchor's right, at 200 + 0 − 80 = 120.
        val centerXPosition = horizontalCenter - (popupContentSize.width / 2) + contentOffsetX
        val rightXPosition = anchorBounds.right + contentOffsetX - popupContentSize.width
        val leftXPosition = anchorBounds.left - contentOffsetX
        val horizontalAlignmentPriorityList =
            listOf(Alignment.Start, Alignment.CenterHorizontally, Alignment.End)
        val xPositionList = listOf(leftXPosition, centerXPosition, rightXPosition)
        // The three lists share one index order (start, center, end), so index i of each describes
        // the same candidate. The start entry uses the right-side flag and the end entry uses the
        // left-side flag.
        val enoughSpaceList =
            listOf(hasEnoughSpaceOnTheRight, hasEnoughSpaceInTheCenter, hasEnoughSpaceOnTheLeft)

        // True when the popup's height fits below the anchor bottom, or when the anchor top lies
        // beyond the window height.
        val hasEnoughVerticalSpaceBelow =
            anchorBounds.bottom + contentOffsetY + popupContentSize.height <= windowSize.height || anchorBounds.top > windowSize.height
        // The popup goes below the anchor when there is room, otherwise it ends offset pixels
        // above the anchor top. For example, window height 800, anchor top 650, bottom 700 and
        // popup height 200 fail 900 ≤ 800, giving 650 − 200 = 450.
        val truncatedVerticalPos =
            if (hasEnoughVerticalSpaceBelow) anchorBounds.bottom + contentOffsetY else anchorBounds.top - contentOffsetY - popupContentSize.height
        val truncatedVerticalCenterPos = anchorBounds.top - popupContentSize.height / 2
        // Candidates are tried in order: the position above, then one centered on the anchor's top
        // edge, then one whose bottom sits on the window's bottom edge.
        val verticalPositionsPriorityList =
            listOf(truncatedVerticalPos, truncatedVerticalCenterPos, windowSize.height - popupContentSize.height)
        // Without a fitting candidate the popup goes above the anchor.
        val yPosition = verticalPositionsPriorityList.firstOrNull {
            // A candidate is accepted when the popup's bottom stays within the window. In the
            // example, 450 + 200 = 650 ≤ 800, so 450 is used.
            it + popupContentSize.height <= windowSize.height
        } ?: (anchorBounds.top - contentOffsetY - popupContentSize.height)

        // Each alignment is paired with its x, and only the pairs whose flag is true are kept, in
        // start, center, end priority.
        val availableHorizontalPositions = horizontalAlignmentPriorityList.zip(xPositionList)
            .filterIndexed { index, _ -> enoughSpaceList[index] }
        // The first kept pair wins. The fallback below runs only when no candidate has room.
        val alignment =
            availableHorizontalPositions.firstOrNull() ?: run {
                val index = when {
                    hasEnoughSpaceOnTheLeft -> 0
                    hasEnoughSpaceOnTheRight -> 2
                    else -> 1
                }
                horizontalAlignmentPriorityList[index] to xPositionList[index]
            }


        // The callback fires on every position calculation, before the offset is returned. It
        // receives the alignment actually chosen and the below-space flag as computed, even when a
        // later vertical candidate was used.
        onPopupPositionFound(alignment.first, hasEnoughVerticalSpaceBelow)
        IntOffset(alignment.second, yPosition)
    }
}
