/*
 * Declares reactive loading of an article by id or by tag, each taking a cache policy and a
 * Context. It also adds a default bridge that turns the id-based Single into success and failure
 * callbacks.
 */
package com.bradara.android.core.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.repository.RepositoryCallback;
import com.bradara.android.core.rest.repository.RepositoryError;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;

public interface ArticleDetailProvider {

    @NonNull
    Single<Article> loadArticleById(@NonNull RequestHelper.CacheControl cacheControl, @NonNull Context context, @NonNull String articleId);

    @NonNull
    Single<Article> loadArticleByTag(@NonNull final RequestHelper.CacheControl cacheControl, @NonNull final Context context, @NonNull final String tag);


    @NonNull
    default Disposable loadArticleById(@NonNull RequestHelper.CacheControl cacheControl, @NonNull Context context, @NonNull String articleId, @NonNull final RepositoryCallback<Article> callback) {
        // Subscribes at once: the article goes to success, and any error is wrapped with
        // RepositoryError.with before it reaches failure. Disposing the returned Disposable stops
        // later callbacks.
        return loadArticleById(cacheControl, context, articleId).subscribe(callback::success,
                e -> callback.failure(RepositoryError.with(e)));
    }
}
