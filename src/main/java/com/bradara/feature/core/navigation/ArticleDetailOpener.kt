package com.bradara.feature.core.navigation

import com.bradara.android.core.component.ui.compose.verticalmediacard.VerticalMediaCardParams

/** Opens an article's detail over the current screen. */
interface ArticleDetailOpener {
    fun open(params: ArticleDetailParams)

    /** Opens the article tagged [tag] (e.g. the terms of use) of the competition [competitionId]. */
    fun openArticleByTag(tag: String, competitionId: String?)
}

/** The article [articleId] to open, in [competitionId], scrolled to [anchor]; [openedFromLink] when a link opens it. */
class ArticleDetailParams(
    val articleId: String,
    val competitionId: String?,
    val anchor: String? = null,
    val openedFromLink: Boolean = false,
)

/** The article a card opens. */
fun VerticalMediaCardParams.toArticleDetailParams(): ArticleDetailParams = ArticleDetailParams(articleId, competitionId)
