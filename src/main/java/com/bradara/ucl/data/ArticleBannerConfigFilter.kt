package com.bradara.ucl.data

import com.bradara.android.core.rest.model.article.Article
import com.bradara.ucl.rest.settings.model.ArticleBannerConfig

class ArticleBannerConfigFilter(
        private val config: List<ArticleBannerConfig>?,
        private val article: Article
) {

    // First config by priority whose filter is empty or matches the article
    fun getSponsors(): List<String>? = config
            ?.sortedBy { it.getPriority() }
            ?.find { it.filter.isEmpty() || it.matchesFilter(article) }
            ?.banner
            ?.takeIf { it.active }
            .let { it?.sponsors }

    /**
     * With neither kind nor section set, this returns false. With both set, both kind and section
     * must match.
     */
    private fun ArticleBannerConfig.matchesFilter(article: Article): Boolean {
        var matches = false
        if (this.filter.kind != null) {
            matches = filter.kind == article.subTypeString
        }
        if (this.filter.section != null) {
            matches = (filter.kind == null || matches) && filter.section == article.section
        }

        return matches
    }
}
