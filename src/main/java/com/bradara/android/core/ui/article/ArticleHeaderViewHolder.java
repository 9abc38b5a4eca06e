/*
 * Shows an article's headline, teaser text and publication time in the item_article_header layout.
 * create inflates the layout, and displayArticle fills the three bound text views, hiding teaser
 * or time when there is nothing to show.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.helper.CardTitleStyleHelper;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ArticleHeaderViewHolder extends BaseViewHolder {

    @BindView(R.id.headline)
    TextView headline;

    @BindView(R.id.teaser_text)
    TextView teaser;

    @BindView(R.id.time_view)
    TextView time;

    private ArticleHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @NonNull
    public static ArticleHeaderViewHolder create(@NonNull ViewGroup parent) {
        // The layout is inflated without attaching it to the parent, because the list attaches
        // item views itself.
        View rootView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_article_header, parent, false);
        return new ArticleHeaderViewHolder(rootView);
    }

    public void displayArticle(@NonNull Article article, boolean withTreatment) {
        // The headline is styled for the competition currently set in the global configuration.
        headline.setText(CardTitleStyleHelper.getCompetitionStyledText(
                UefaCoreConfiguration.get().getCurrentCompetition(), article.getHeadline()));

        // The teaser is hidden when it is null, empty or exactly a single period; any other text
        // is shown. Setting VISIBLE in the other branch restores a teaser hidden by an earlier
        // bind of this holder.
        if (TextUtils.isEmpty(article.getTeaserText()) || ".".equals(article.getTeaserText())) {
            teaser.setVisibility(View.GONE);
        } else {
            teaser.setVisibility(View.VISIBLE);
            teaser.setText(article.getTeaserText());
        }

        // The time appears only when a date exists and withTreatment is true; with withTreatment
        // false it stays hidden even if a date is present.
        if (article.getPublicationDate() != null && withTreatment) {
            time.setVisibility(View.VISIBLE);
            DateTimeHelper.displayArticleTime(getContext(), article.getPublicationDate(), time);
        } else {
            time.setVisibility(View.GONE);
        }
    }
}
