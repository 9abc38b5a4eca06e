/*
 * Packs the arguments for one of three toolbar composables into a single object that can be called
 * later as a composable function. Each public constructor stores its arguments in the shared size,
 * subject, color and extra slots and sets kind. invoke then switches on kind and casts subject and
 * extra back to the types that this constructor stored there.
 */
package com.bradara.feature.common.components.paneka.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.bradara.feature.common.components.counter.AnimatedCounter
import com.bradara.hospitality.predictor.core.ui.BadgeScore

// Holds one of three composable bodies: 0 draws a toolbar icon inside a box,
// 1 shows a badge score, 2 shows an animated counter.
class ToolbarComposableLambda2 private constructor(
    private val kind: Int,
    private val size: Dp,
    private val subject: Any?,
    private val color: Color,
    private val extra: Any?,
    private val iconResId: Int,
) {
    /**
     * Kind 2: subject holds the counter text and extra holds the text style. iconResId is set to
     * -1, and only kind 0 reads it.
     */
    constructor(
        size: Dp,
        text: String,
        color: Color,
        style: TextStyle,
    ) : this(2, size, text, color, style, -1)

    /**
     * Kind 1: subject holds the modifier and extra holds the badge content lambda, which invoke
     * passes to BadgeScore as color, size, modifier, content.
     */
    constructor(
        color: Color,
        size: Dp,
        modifier: Modifier,
        content: @Composable () -> Unit,
    ) : this(1, size, modifier, color, content, -1)

    /**
     * Kind 0: the tint is stored in color, and the optional content description resource id is
     * stored in extra.
     */
    constructor(
        modifier: Modifier,
        iconResId: Int,
        size: Dp,
        contentDescriptionResId: Int?,
        tint: Color,
    ) : this(0, size, modifier, tint, contentDescriptionResId, iconResId)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1 takes the counter branch. The casts match only because the
        // three constructors above are the sole callers of the private constructor.
        when (kind) {
            0 -> Box(modifier = subject as Modifier, contentAlignment = Alignment.Center) {
                // A negative resource id means there is no icon to draw.
                if (iconResId > -1) {
                    // A null id leaves the icon with no content description rather than looking up
                    // a string.
                    val contentDescriptionResId = extra as Int?
                    Icon(
                        painter = painterResource(iconResId),
                        contentDescription = contentDescriptionResId?.let { stringResource(it) },
                        modifier = Modifier.size(size),
                        tint = color,
                    )
                }
            }
            1 -> BadgeScore(
                color,
                size,
                subject as Modifier,
                extra as @Composable () -> Unit,
            )
            else -> AnimatedCounter(
                size,
                subject as String,
                color,
                extra as TextStyle,
            )
        }
    }
}
