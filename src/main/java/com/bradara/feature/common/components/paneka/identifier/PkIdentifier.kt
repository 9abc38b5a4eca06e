package com.bradara.feature.common.components.paneka.identifier

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

import com.bradara.android.core.component.ui.compose.base.AutoDownscaleText
import com.bradara.feature.common.components.paneka.avatar.PkAvatarImage
import com.bradara.feature.common.components.paneka.avatar.PkAvatarImageBadgeData
import com.bradara.feature.core.quanono.compose.UefaTheme

/**
 * A PkIdentifier is a composable that is used to identify a team, competition, or other entities.
 *
 * @param modifier Modifier to be applied to the layout corresponding to the PkIdentifier.
 * @param imageSrc Source of the leading image; null is treated as an empty source.
 * @param primaryText Text shown below the leading image.
 * @param size Size of the leading image.
 * @param textStyle Style of the primary text.
 * @param drawableRes Placeholder drawable for the leading image.
 */
@Composable
fun PkIdentifier(
    modifier: Modifier,
    imageSrc: String?,
    primaryText: String,
    size: Dp = UefaTheme.dimensions.spacing.sectionMedium,
    textStyle: TextStyle = UefaTheme.typography.body,
    @DrawableRes
    drawableRes: Int,
) {

    // Items stack from the top and are centred horizontally. Any fixed width or height must come
    // from modifier.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {


        // The xxs bottom padding is the only gap between the image and the text. The shape is
        // always a rectangle, and the image has no content description.
        PkAvatarImage(
            modifier = Modifier
                .padding(
                    bottom = UefaTheme.dimensions.spacing.xxs,
                ),
            size = size,
            data = PkAvatarImageBadgeData(
                src = imageSrc.orEmpty(),
            ),
            shape = RectangleShape,
            contentDescription = null,
            placeholderDrawableRes = drawableRes,
        )

        // The text is limited to two lines and centred to line up with the image. Its colour is
        // always the theme's primary foreground, so callers cannot change it through
        // PkIdentifierColors.
        AutoDownscaleText(
            text = primaryText,
            textAlign = TextAlign.Center,
            style = textStyle,
            maxLines = 2,
            color = UefaTheme.colour.foreground.primary
        )

    }
}
