/*
 * Shows an article's header: a headline, an optional teaser and an optional publication time, each
 * in its own text view. create inflates the header layout, and displayArticle fills the views on
 * each bind. Teaser and time visibility is set in both directions, so a recycled holder never
 * keeps the previous article's state.
 */
package com.bradara.android.core.ui.article.viewholder;

import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bradara.android.core.R;
import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.component.ui.extensions.StringExtensionKt;
import com.bradara.android.core.helper.CardTitleStyleHelper;
import com.bradara.android.core.helper.DateTimeHelper;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.ui.base.BaseViewHolder;

public class ArticleHeaderViewHolder extends BaseViewHolder {

    @BindView(3032) public TextView headline;
    @BindView(3622) public TextView teaser;
    @BindView(3640) public TextView time;

    public ArticleHeaderViewHolder(@NonNull final View view) {
        super(view);
    }

    @NonNull
    public static ArticleHeaderViewHolder create(@NonNull final ViewGroup parent) {

        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_article_header, parent, false);

        return new ArticleHeaderViewHolder(view);
    }

    public void displayArticle(@NonNull final Article article, final boolean shouldDisplayTime) {

        // Headline

        final Spanned styledHeadlineText = StringExtensionKt.compactLegacyStyleHtml(article.getHeadline(), getContext());
        // The headline's HTML is first turned into styled text, then passed through the styling
        // for the currently configured competition before it is shown.
        final Spanned competitionStyledHeadlineText = CardTitleStyleHelper.getCompetitionStyledText(
                UefaCoreConfiguration.get().getCurrentCompetition(),
                styledHeadlineText
        );
        headline.setText(competitionStyledHeadlineText);

        // Teaser

        if (TextUtils.isEmpty(article.getTeaserText()) || ".".equals(article.getTeaserText())) {
            teaser.setVisibility(View.GONE);
        } else {
            teaser.setVisibility(View.VISIBLE);
            final Spanned styledHeadlineTeaserText = StringExtensionKt.compactLegacyStyleHtml(article.getTeaserText(), getContext());
            teaser.setText(styledHeadlineTeaserText);
        }

        // Time

        if (article.getPublicationDate() != null && shouldDisplayTime) {
            time.setVisibility(View.VISIBLE);
            DateTimeHelper.displayArticleTime(getContext(), article.getPublicationDate(), time);
        } else {
            time.setVisibility(View.GONE);
        }
    }
}
