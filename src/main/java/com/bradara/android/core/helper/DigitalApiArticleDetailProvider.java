/*
 * Loads articles by id through EditorialRepository. Loading by tag is not offered by this source.
 */
package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.repository.EditorialRepository;

import io.reactivex.Single;

import org.jetbrains.annotations.NotNull;

public class DigitalApiArticleDetailProvider implements ArticleDetailProvider {

    @NotNull
    @Override
    public Single<Article> loadArticleById(@NonNull RequestHelper.CacheControl cacheControl, @NonNull Context context, @NonNull String articleId) {
        return EditorialRepository.loadArticle(cacheControl, context, articleId);
    }

    @NonNull
    @Override
    public Single<Article> loadArticleByTag(@NonNull RequestHelper.CacheControl cacheControl, @NonNull Context context, @NonNull String tag) {
        // Returns a failing Single rather than throwing, so the error takes the subscriber's error
        // path; the default callback bridge turns it into a RepositoryError failure.
        return Single.error(new UnsupportedOperationException("This method is not uspport by digital-api"));
    }
}
