package com.bradara.ucl.helper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.helper.ArticleDetailOpener;
import com.bradara.android.core.helper.Competition;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.article.CoreArticleDetailFragmentBuilder;
import com.bradara.android.core.ui.base.BaseActivity;

/**
 * Opens article details as the core article detail screen.
 */
public class ArticleDetailOpenerImpl implements ArticleDetailOpener {

    @Override
    public void openArticle(@Nullable BaseActivity baseActivity, @Nullable ArticleDetailParams bundleParams, @Nullable Competition competition) {
        final Fragment fragment = getArticleDetail(bundleParams);
        if (baseActivity != null && fragment != null) {
            baseActivity.addContentFragment(fragment, competition);
        }
    }

    @Nullable
    @Override
    public Fragment getArticleDetail(@Nullable ArticleDetailParams bundleParams) {
        return bundleParams == null ? null : new CoreArticleDetailFragmentBuilder(bundleParams).build();
    }
}
