/*
 * Shows a loaded Lottie like/dislike animation inside an AnimatedVisibility, in one of two layouts
 * chosen by kind. The composable content is stored in a field, and invoke hands it the scope,
 * composer and change flags.
 */
package com.bradara.feature.common.components.likeDislike

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionResult
import com.bradara.feature.core.quanono.compose.UefaTheme

class LikeDislikeLottieAnimation(
    private val compositionResult: LottieCompositionResult,
    private val kind: Int
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    /**
     * compositionResult.value is read during composition, so the animation shows whichever
     * composition the result holds at that time.
     */
    private val content: @Composable AnimatedVisibilityScope.() -> Unit = {
        when (kind) {
            // Kind 0 places the animation in a 20 dp box, the same size as the static icon, and
            // scales it by 2.3. Any other kind skips the box, pads the start by the theme's small
            // spacing, scales by 1.6 and aligns to the start.
            0 -> Box(modifier = Modifier.size(20.dp)) {
                LottieAnimation(
                    composition = compositionResult.value,
                    modifier = Modifier.scale(2.3f)
                )
            }
            else -> LottieAnimation(
                composition = compositionResult.value,
                modifier = Modifier
                    .padding(start = UefaTheme.dimensions.spacing.small)
                    .scale(1.6f),
                alignment = Alignment.CenterStart
            )
        }
    }

    // A composable lambda compiles to a function taking the composer and change flags.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        (content as Function3<AnimatedVisibilityScope, Composer, Int, Unit>).invoke(scope, composer, changed)
    }
}
