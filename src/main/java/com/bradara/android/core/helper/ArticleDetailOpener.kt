package com.bradara.android.core.helper

import androidx.fragment.app.Fragment
import com.bradara.android.core.ui.article.ArticleDetailParams
import com.bradara.android.core.ui.base.BaseActivity

/**
 * Opens article details, either directly from an activity or by providing the detail fragment.
 */
interface ArticleDetailOpener {

    /**
     * Convenience overload that opens the article without a competition. Implementers only need to
     * provide the three-argument version.
     */
    fun openArticle(
        baseActivity: BaseActivity?,
        bundleParams: ArticleDetailParams?,
    ) = openArticle(baseActivity, bundleParams, null)

    /**
     * opens article detail view
     */
    fun openArticle(
        baseActivity: BaseActivity?,
        bundleParams: ArticleDetailParams?,
        competition: Competition?,
    )

    /**
     * returns article detail fragment
     */
    fun getArticleDetail(bundleParams: ArticleDetailParams?): Fragment?
}
