package com.bradara.gaminghub.molcore.core.ui.utils.customcompose

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/** [text] cut to [maxLength] characters (an ellipsis tells of the cut), e.g. a rank or points too long for its cell. */
@Composable
fun MaxLengthText(
    text: String,
    maxLength: Int,
    style: TextStyle,
    modifier: Modifier = Modifier,
    maxLines: Int = 1,
    textAlign: TextAlign? = null,
) {
    Text(
        text = if (text.length > maxLength) text.take(maxLength) + "…" else text,
        modifier = modifier,
        style = style,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
        textAlign = textAlign,
    )
}
