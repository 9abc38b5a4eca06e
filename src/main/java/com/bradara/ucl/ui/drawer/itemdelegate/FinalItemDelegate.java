/*
 * Drawer entry for the final that shows an article detail screen for the article id carried by its
 * Content. The fragment comes from the core configuration's article detail opener. Its tint
 * depends on CompetitionHelper: it is either the base white or a final-specific accent color.
 */
package com.bradara.ucl.ui.drawer.itemdelegate;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.ucl.R;
import com.bradara.ucl.helper.CompetitionHelper;
import com.bradara.ucl.rest.settings.model.Content;

public class FinalItemDelegate extends NavigationItemDelegate {

    public FinalItemDelegate(@NonNull Content content) {
        super(content);
    }

    @Override
    @IdRes
    public int getAutomationTestViewId() {
        return R.id.automation_navigation_final;
    }

    @Override
    @DrawableRes
    public int getImageResource() {
        return R.drawable.final_trophy;
    }

    @Override
    public int getTintColor() {
        // When this competition check is true, the default white tint from the base class is kept.
        // Otherwise the final's accent color resource is used.
        if (CompetitionHelper.isEuropaLeague()) {
            return super.getTintColor();
        }
        return R.color.final_festival_madrid_accent;
    }

    @Nullable
    @Override
    public Fragment getFragment(@NonNull Context context) {
        // The article id is read from the settings Content that this entry wraps.
        ArticleDetailParams params = new ArticleDetailParams.Builder()
                .articleId(getContent().getArticleId())
                .build();
        if (params == null) return null;
        // The base onSelected adds whatever fragment the opener returns; if it is null, nothing is
        // added.
        return UefaCoreConfiguration.get().getArticleDetailOpener().getArticleDetail(params);
    }

}
