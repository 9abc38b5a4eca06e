package com.bradara.ucl.helper

import androidx.fragment.app.Fragment
import com.bradara.android.core.helper.ArticleDetailOpener
import com.bradara.android.core.helper.Competition
import com.bradara.android.core.ui.article.ArticleDetailParams
import com.bradara.android.core.ui.article.CoreArticleDetailFragmentBuilder
import com.bradara.android.core.ui.base.BaseActivity

/**
 * The app's article opener: the article's detail screen goes over the activity's current screen, in the article's
 * competition when one is given. Without an activity or params nothing opens.
 */
class ArticleDetailOpenerImpl : ArticleDetailOpener {

    override fun openArticle(baseActivity: BaseActivity?, bundleParams: ArticleDetailParams?, competition: Competition?) {
        val fragment = getArticleDetail(bundleParams) ?: return
        baseActivity?.addContentFragment(fragment, competition)
    }

    override fun getArticleDetail(bundleParams: ArticleDetailParams?): Fragment? =
        bundleParams?.let { CoreArticleDetailFragmentBuilder(it).build() }
}
