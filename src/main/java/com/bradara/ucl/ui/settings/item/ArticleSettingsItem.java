/*
 * A settings entry that, when triggered, opens one article by its stored id through the article
 * opener from the core configuration. The article is shown with no publication date, header,
 * banner or sharing icon.
 */
package com.bradara.ucl.ui.settings.item;

import androidx.annotation.Nullable;
import android.view.View;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.ContextHelper;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.base.BaseActivity;

public class ArticleSettingsItem extends BaseSettingsItem {

    private final String articleId;

    public ArticleSettingsItem(String title, String articleId) {
        super(title);
        this.articleId = articleId;
    }

    @Override
    public void executeAction(View view, @Nullable Callback callback) {
        BaseActivity baseActivity = ContextHelper.getBaseActivity(view.getContext());
        // If the view's context gives no BaseActivity, nothing opens. The callback is never used
        // here in either case.
        if (baseActivity != null) {
            ArticleDetailParams params = new ArticleDetailParams.Builder().articleId(articleId)
                    .displayPublicationDate(false)
                    .showHeader(false)
                    .hideBanner(true)
                    .showSharingIcon(false)
                    .build();
            UefaCoreConfiguration.get().getArticleDetailOpener().openArticle(baseActivity, params);
        }
    }
}
