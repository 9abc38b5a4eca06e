package com.bradara.android.core.component.ui.compose.verticalmediacard

/** A vertical media card: the content [id], and the article it opens ([params]; null for a video card). */
class VerticalMediaCardModel(
    val id: String,
    val params: VerticalMediaCardParams?,
)

/** The article a vertical media card opens: [articleId] in the competition [competitionId]. */
class VerticalMediaCardParams(
    val articleId: String,
    val competitionId: String?,
)
