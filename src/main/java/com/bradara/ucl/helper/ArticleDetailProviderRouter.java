/*
 * Picks, on each call, between the Eidos and the Digital API article providers and forwards the
 * request to the chosen one unchanged. Loading by tag follows the app-wide new-CMS setting, while
 * loading by id follows the format of the id itself. A fresh provider instance is created for
 * every request.
 */
package com.bradara.ucl.helper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bradara.android.core.api.eidos.helper.EidosIdHelper;
import com.bradara.android.core.helper.ArticleDetailProvider;
import com.bradara.android.core.helper.DigitalApiArticleDetailProvider;
import com.bradara.android.core.helper.EidosArticleDetailProvider;
import com.bradara.android.core.helper.RequestHelper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.ucl.ui.helper.SettingsHelper;

import io.reactivex.Single;

/**
 * Router for new & old CMS Article detail Providers
 */
public class ArticleDetailProviderRouter implements ArticleDetailProvider {

    @NonNull
    @Override
    public Single<Article> loadArticleByTag(@NonNull RequestHelper.CacheControl cacheControl, @NonNull Context context, @NonNull String id) {
        // The setting is read on every call, so switching it takes effect on the next load.
        if (SettingsHelper.useNewCms(context)) {
            return new EidosArticleDetailProvider().loadArticleByTag(cacheControl, context, id);
        }
        return new DigitalApiArticleDetailProvider().loadArticleByTag(cacheControl, context, id);
    }

    @NonNull
    @Override
    public Single<Article> loadArticleById(@NonNull RequestHelper.CacheControl cacheControl, @NonNull Context context, @NonNull String id) {
        // The id alone decides the source here, so an id in the new CMS format goes to the Eidos
        // provider even when the setting selects the old CMS.
        if (EidosIdHelper.isNewCmsId(id)) {
            return new EidosArticleDetailProvider().loadArticleById(cacheControl, context, id);
        }

        return new DigitalApiArticleDetailProvider().loadArticleById(cacheControl, context, id);
    }

}
