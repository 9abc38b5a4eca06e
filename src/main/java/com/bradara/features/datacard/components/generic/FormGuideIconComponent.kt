/*
 * Draws a circular form-guide badge. The chosen size sets its diameter and text style, and the
 * model's outcome sets its fill colour. When the model supplies a string resource, that text is
 * centred on top. A null model still gives an empty circle in the neutral colour.
 */
package com.bradara.features.datacard.components.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.features.datacard.data.formguide.dto.FormGuideItemDTO
import com.bradara.features.datacard.data.formguide.model.FormGuideCircleModel

@Composable
fun FormGuideCircleComponent(
    modifier: Modifier = Modifier,
    model: FormGuideCircleModel?,
    size: FormGuideIconComponentSize
) {
    // Both size switches are expressions over the enum, so each must cover every value, and a new
    // size needs a branch in both.
    val circleSize = when (size) {
        FormGuideIconComponentSize.SMALL -> UefaTheme.dimensions.sizes.small
        FormGuideIconComponentSize.LARGE -> UefaTheme.dimensions.sizes.large
    }

    // When the model is null, model?.outcome is null and falls to else, as does any outcome other
    // than WIN, DRAW or LOSS, so the circle gets the neutral colour.
    val background = when (model?.outcome) {
        FormGuideItemDTO.Outcome.WIN -> UefaTheme.colors.accent.win
        FormGuideItemDTO.Outcome.DRAW -> UefaTheme.colors.base.draw
        FormGuideItemDTO.Outcome.LOSS -> UefaTheme.colors.accent.loss
        else -> UefaTheme.colors.base.neutral
    }

    val labelStyle = when (size) {
        FormGuideIconComponentSize.SMALL -> UefaTheme.typography.small
        FormGuideIconComponentSize.LARGE -> UefaTheme.typography.large
    }

    val label = model?.labelRes()

    // Clipping comes before background so that the fill is drawn inside the circle shape and not
    // as a square.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(background)
            .size(circleSize)
    ) {
        // Without a label resource, only the empty coloured circle is drawn.
        label?.let {
            // matchParentSize makes the text span the whole circle, and wrapContentSize centres
            // the label within it.
            Text(
                text = stringResource(id = it),
                modifier = Modifier.align(Alignment.Center).matchParentSize().wrapContentSize(Alignment.Center),
                color = UefaTheme.colors.base.text,
                textAlign = TextAlign.Center,
                style = labelStyle
            )
        }
    }
}
