/*
 * Loads one article by id from EidosRepository and lays it out as a lazy list: a header row with
 * the optional back button, then the headline, teaser and body once the article is loaded. A
 * failed load leaves the article null, so the screen looks the same as while loading. Body HTML is
 * flattened to plain text, headings and paragraphs get their own styles, and other body items are
 * dropped.
 */
package com.bradara.gaminghub.ui.shared.editorial

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import com.bradara.android.core.api.eidos.EidosRepository
import com.bradara.android.core.api.eidos.model.ArticleDetailData
import com.bradara.android.core.api.eidos.model.HeadingContentItem
import com.bradara.android.core.api.eidos.model.ParagraphContentItem
import com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
import kotlinx.coroutines.rx2.await

/**
 * One article of the editorial service by [id]: its headline, summary and text (headings and
 * paragraphs), under a back button while [navIconVisible]. The game's article screens have no
 * related-articles carousel here, so [carouselLimit] caps nothing.
 */
@Composable
fun ArticleScreen(
    id: String,
    carouselLimit: Int,
    navIconVisible: Boolean = true,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    // Relaunches the load whenever id changes; any exception from the request or from await
    // becomes null through getOrNull.
    val article = produceState<ArticleDetailData?>(null, id) {
        value = runCatching { EidosRepository.loadArticleById(context, id).await().data }.getOrNull()
    }.value
    val colors = Theme.colors
    LazyColumn(Modifier.fillMaxSize().background(colors.background)) {
        item {
            Row {
                if (navIconVisible) IconButton(onClick = onBackClick, content = ArticlesScreenSingletons.lambda_1)
            }
        }
        // The header row is added before this check, so the back button stays reachable while
        // loading or after a failure.
        if (article != null) {
            item { Text(article.headline.plain(), Modifier.padding(16.dp), style = Theme.typography.LB, color = colors.base.light01) }
            article.teaserText?.let { item { Text(it.plain(), Modifier.padding(16.dp), style = Theme.typography.MM, color = colors.base.light01) } }
            // A null body counts as empty, and each kept item becomes (text, isHeading); for
            // example, a heading, another item type and a paragraph give two rows.
            items(article.body.orEmpty().mapNotNull {
                when (it) {
                    is HeadingContentItem -> it.html.plain() to true
                    is ParagraphContentItem -> it.html.plain() to false
                    else -> null
                }
            }) { (text, heading) ->
                Text(
                    text,
                    Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    style = if (heading) Theme.typography.MB else Theme.typography.SR,
                    color = colors.base.light01,
                )
            }
        }
    }
}

/**
 * Strips tags and decodes entities, then trims the blank lines the conversion leaves; for example,
 * "<p>Hi &amp; bye</p>" becomes "Hi & bye".
 */
private fun String.plain(): String = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT).toString().trim()
