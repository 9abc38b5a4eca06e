/*
 * Renders an article paragraph's HTML as an Android TextView hosted in Compose. The HTML becomes a
 * spannable styled with the theme text color and link colors. Taps on links go through
 * InternalLinkMovementMethod to onClickLink, which also receives whatever
 * HtmlToSpannedConverter.links stores for that URL. The factory sets typeface, size and line
 * spacing once, when the view is created. The update block reapplies text, link handling,
 * typeface, size and colors on each recomposition.
 */
package com.bradara.feature.eidos.ui.components

import android.content.Context
import android.content.res.Resources
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.bradara.feature.core.quanono.compose.UefaTheme
import com.bradara.feature.core.quanono.compose.UrlStyle
import com.bradara.feature.core.quanono.utils.TextViewStyle
import com.bradara.feature.core.utils.InternalLinkMovementMethod
import com.bradara.feature.core.utils.toHtmlSpannable
import com.bradara.feature.core.utils.htmlformat.HtmlToSpannedConverter
import com.bradara.feature.eidos.ui.data.ParagraphItem

@Composable
fun ArticleParagraphComponent(
    modifier: Modifier = Modifier,
    item: ParagraphItem,
    textColor: Int = UefaTheme.colors.text.primary.toArgb(),
    urlStyle: UrlStyle = UefaTheme.typography.link,
    onClickLink: (Context, String, Any?)->Unit,
    textStyle: TextViewStyle = TextViewStyle.from(LocalContext.current, UefaTheme.typography.body),
    ) {
    val ctx = LocalContext.current
    val text = item.text.toHtmlSpannable(
        ctx,
        UefaTheme.typography.link.copy(urlStyle.color, urlStyle.decoration),
        textColor = textColor,
    ) as SpannableStringBuilder
    // Target line height in pixels is the body line height times the system display density, e.g.
    // 24 × 2.0 = 48.
    val lineHeigth = (UefaTheme.typography.body.lineHeight.value * (Resources.getSystem().getDisplayMetrics().density))

    // Empty converted text emits no view at all.
    if (text.length > 0) {
        AndroidView(modifier = modifier, factory = { context ->
            val view = TextView(context).apply {
                setTypeface(textStyle.typeface)
                setTextSize(textStyle.size)
                // Extra spacing pads the font's own line height up to the target, e.g. 48 − 40 = 8
                // px, with multiplier 1.
                setLineSpacing(
                    lineHeigth - paint.getFontMetricsInt(null).toFloat(),
                    1f,
                )
            }
            view
        }, update = { view ->
            view.text = text
            view.movementMethod = InternalLinkMovementMethod.create(onClickLink = { context, url ->
                onClickLink(context, url, HtmlToSpannedConverter.links[url])
            })
            view.setTypeface(textStyle.typeface)
            view.setTextSize(textStyle.size)
            view.setTextColor(textColor)
            view.setLinkTextColor(urlStyle.color.toArgb())
        })
    }
}
