/*
 * Draws the 20 dp like/dislike glyph inside an AnimatedVisibility, choosing its image and tint
 * from the button state. The composable content lives in a field. invoke forwards the visibility
 * scope, composer and change flags to it, so an instance can be passed wherever that
 * three-argument function type is expected.
 */
package com.bradara.feature.common.components.likeDislike

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import com.bradara.android.core.component.ui.compose.drawable.rememberDrawablePainter

/**
 * color tints the image for the LIKE and UNDEFINED states, and dislikeColor tints it only for
 * DISLIKE.
 */
class LikeDislikeIcon(
    private val data: LikeDislikeButtonData,
    private val color: Color,
    private val dislikeColor: Color
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * The image has no content description, so it gives accessibility services no label.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        val modifier = Modifier.size(20.dp)
        val painter = rememberDrawablePainter(
            when (data.state) {
                // LIKE and UNDEFINED share one image number, so a button with no vote yet looks
                // the same as a liked one.
                LikeDislikeButtonData.State.LIKE,
                LikeDislikeButtonData.State.UNDEFINED -> 2131230969
                LikeDislikeButtonData.State.DISLIKE -> 2131230970
            }
        )
        val filter = when (data.state) {
            LikeDislikeButtonData.State.LIKE,
            LikeDislikeButtonData.State.UNDEFINED -> ColorFilter.tint(color)
            // DISLIKE is the only state that gets both the second image number and dislikeColor.
            LikeDislikeButtonData.State.DISLIKE -> ColorFilter.tint(dislikeColor)
        }
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier,
            colorFilter = filter
        )
    }

    // A composable lambda compiles to a function taking the composer and change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
