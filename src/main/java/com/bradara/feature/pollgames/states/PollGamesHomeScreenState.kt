/*
 * Holds the immutable state of the poll games home screen: the page list, the current page and its
 * index, the play status, display flags, optional animation ids, theme and poll type. equals() and
 * copy() are still generated over all eleven properties. hashCode() and toString() are
 * hand-written over the same fields in the same order.
 */
package com.bradara.feature.pollgames.states

import com.bradara.feature.common.datamodels.exoplayer.VideoPlayState
import com.bradara.feature.core.quanono.compose.Theme
import com.bradara.feature.pollgames.ui.models.PageModel
import com.bradara.feature.pollgames.ui.models.PollInfo

data class PollGamesHomeScreenState(
    val pages: List<PageModel>,
    val currentPage: PageModel?,
    val displaySwipeUpHint: Boolean,
    val shouldShowControls: Boolean,
    val currentPagePlayStatus: VideoPlayState,
    val currentPageIndex: Int,
    val shouldShowWinnerAnimation: Boolean,
    val winnerLottieAnimationId: Int?,
    val likeLottieAnimationId: Int?,
    val theme: Theme,
    val pollType: PollInfo.Type
) {
    // The nominees count is always 0 here, yet it still takes part in the printed form and the hash.
    override fun hashCode(): Int {
        // Each step multiplies the running total by 31 and adds the next field's hash, with nulls
        // counting as 0; Int arithmetic wraps on overflow instead of failing.
        var result = pages.hashCode()
        result = result * 31 + (currentPage?.hashCode() ?: 0)
        // Boolean hashes are 1231 for true and 1237 for false, so each flag shifts the total by
        // one of those two values.
        result = result * 31 + displaySwipeUpHint.hashCode()
        result = result * 31 + shouldShowControls.hashCode()
        result = result * 31 + currentPagePlayStatus.hashCode()
        // An Int hashes to itself, so a currentPageIndex of 3 adds exactly 3 at this step.
        result = result * 31 + currentPageIndex.hashCode()
        result = result * 31 + shouldShowWinnerAnimation.hashCode()
        result = result * 31 + 0.hashCode()
        result = result * 31 + (winnerLottieAnimationId?.hashCode() ?: 0)
        result = result * 31 + (likeLottieAnimationId?.hashCode() ?: 0)
        result = result * 31 + theme.hashCode()
        result = result * 31 + pollType.hashCode()
        return result
    }

    override fun toString(): String =
        "PollGamesHomeScreenState(pages=$pages, currentPage=$currentPage, displaySwipeUpHint=$displaySwipeUpHint, " +
            "shouldShowControls=$shouldShowControls, currentPagePlayStatus=$currentPagePlayStatus, " +
            "currentPageIndex=$currentPageIndex, shouldShowWinnerAnimation=$shouldShowWinnerAnimation, " +
            "nomineesCount=0, winnerLottieAnimationId=$winnerLottieAnimationId, " +
            "likeLottieAnimationId=$likeLottieAnimationId, theme=$theme, pollType=$pollType)"
}
