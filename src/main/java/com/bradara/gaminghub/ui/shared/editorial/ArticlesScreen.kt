package com.bradara.gaminghub.ui.shared.editorial

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.bradara.android.core.api.eidos.EidosRepository
import com.bradara.android.core.api.eidos.model.ContentData
import com.bradara.gaminghub.ui.shared.theme.core.Theme
import com.bradara.gaminghub.ui.shared.theme.core.provider.ThemeProvider
import java.util.Locale
import kotlinx.coroutines.rx2.await

/**
 * The game's news: the articles of the editorial list [carouselTag] (in the device's language), the
 * first [carouselLimit] of them in a carousel and the others below it; a tapped article's id goes to
 * [onArticleClick]. While the list loads, or when it can't be had, only the title bar shows.
 */
@Composable
fun ArticlesScreen(
    title: String,
    carouselTag: String,
    theme: Theme,
    carouselLimit: Int,
    onArticleClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current
    val articles = produceState(emptyList<ContentData>(), carouselTag) {
        value = runCatching {
            EidosRepository.loadVideoListByTag(context, carouselTag, Locale.getDefault().language).await()
        }.getOrDefault(emptyList())
    }.value
    ThemeProvider(theme) {
        val colors = theme.colors
        Column(Modifier.fillMaxSize().background(colors.background)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = onBackClick, content = ArticlesScreenSingletons.lambda_1)
                Text(title, style = theme.typography.LB, color = colors.base.light01)
            }
            LazyColumn {
                item {
                    LazyRow {
                        items(articles.take(carouselLimit)) { article ->
                            ArticleTeaser(article, Modifier.width(280.dp), onArticleClick)
                        }
                    }
                }
                items(articles.drop(carouselLimit)) { article ->
                    ArticleTeaser(article, Modifier.fillMaxWidth(), onArticleClick)
                }
            }
        }
    }
}

/** One article of the list: its title and summary; a tap hands its id on. */
@Composable
private fun ArticleTeaser(article: ContentData, modifier: Modifier, onArticleClick: (String) -> Unit) {
    val theme = com.bradara.gaminghub.ui.shared.theme.core.provider.Theme
    Column(modifier.clickable { onArticleClick(article.id) }.padding(16.dp)) {
        Text(article.title, style = theme.typography.MB, color = theme.colors.base.light01)
        Text(article.summary, style = theme.typography.SR, color = theme.colors.base.light02)
    }
}
