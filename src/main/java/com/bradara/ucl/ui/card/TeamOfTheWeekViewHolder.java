/*
 * Card that opens the team of the week article when its button is tapped. displayFeedItemTeaser
 * only stores the teaser. The click handler builds article detail params from the teaser's id and
 * asks the configured article opener to show the article in the base activity.
 */
package com.bradara.ucl.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.bradara.android.core.base.UefaCoreConfiguration;
import com.bradara.android.core.rest.model.TeamOfTheWeekTeaser;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.article.ArticleDetailParams;
import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.ucl.R;

public class TeamOfTheWeekViewHolder extends FeedItemTeaserCardViewHolder {

    /**
     * Must be set by displayFeedItemTeaser before a click is handled, because onButtonClick reads
     * its id.
     */
    public TeamOfTheWeekTeaser teaser;

    public TeamOfTheWeekViewHolder(View view) {
        super(view);
    }

    public static TeamOfTheWeekViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_totw, parent, false);
        return new TeamOfTheWeekViewHolder(view);
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast requires the feed item's teaser to be a TeamOfTheWeekTeaser.
        teaser = (TeamOfTheWeekTeaser) feedItemTeaser.getTeaser();
    }

    @OnClick(R.id.totw_button)
    public void onButtonClick() {
        ArticleDetailParams articleDetailParams = new ArticleDetailParams.Builder().articleId(teaser.getId()).build();
        UefaCoreConfiguration.get().getArticleDetailOpener().openArticle(getBaseActivity(), articleDetailParams);
    }
}
