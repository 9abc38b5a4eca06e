/*
 * Wraps a UefaAdView as a list item that shows a medium rectangle ad for an article. The create
 * factory builds the view from the parent's context. The constructor then adds bottom padding,
 * fixes the ad size and picks a LeaderBoard from the article's subtype. Later, displayAd hands
 * that stored LeaderBoard to the view. getAdView gives callers direct access to the same view.
 */
package com.bradara.android.core.ui.article;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.bradara.android.core.R;
import com.bradara.android.core.rest.model.article.Article;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;
import com.bradara.android.core.ui.base.BaseViewHolder;
import com.bradara.android.core.ui.view.ad.LeaderBoard;
import com.bradara.android.core.ui.view.ad.UefaAdView;

import java.util.Arrays;

class ArticleAdViewHolder extends BaseViewHolder {

    /**
     * The same size is set on the view and passed to both LeaderBoard choices, so the view and the
     * ad request always agree.
     */
    private static final AdSize adSize = AdSize.MEDIUM_RECTANGLE;
    @NonNull
    private final UefaAdView adView;

    @NonNull
    private final LeaderBoard leaderBoard;

    private ArticleAdViewHolder(@NonNull UefaAdView view, @NonNull Article article) {
        super(view);
        adView = view;

        // Set bottom padding
        final int paddingInDp = getContext().getResources().getDimensionPixelSize(R.dimen.card_padding);
        // Keeps the view's current left, top and right padding and replaces only the bottom one
        // with card_padding, which getDimensionPixelSize returns in pixels.
        view.setPadding(adView.getPaddingLeft(),
                    adView.getPaddingTop(),
                    adView.getPaddingRight(),
                paddingInDp);


        // Configure the AdView
        adView.setAdSize(adSize);

        // TEAM_OF_THE_WEEK and PLAYER_BAROMETER articles use the banner_player_barometer string
        // and every other subtype uses banner_article_detail; both share the same position string.
        if (isFedexExclusiveArticle(article)) {
            leaderBoard = LeaderBoard.create(adSize, R.string.banner_player_barometer, R.string.article_detail_banner_pos);
        } else {
            leaderBoard = LeaderBoard.create(adSize, R.string.banner_article_detail, R.string.article_detail_banner_pos);
        }
    }

    /**
     * True only when the subtype equals one of the two listed values; a null subtype matches
     * neither and gives false.
     */
    private static boolean isFedexExclusiveArticle(@NonNull Article article) {
        return Arrays.asList(
                // SubType allowed for this treatment
                FeedItemTeaser.SubType.TEAM_OF_THE_WEEK,
                FeedItemTeaser.SubType.PLAYER_BAROMETER
        ).contains(article.getSubType());
    }

    @NonNull
    public static ArticleAdViewHolder create(@NonNull ViewGroup parent, @NonNull Article article) {
        return new ArticleAdViewHolder(new UefaAdView(parent.getContext()), article);
    }

    @NonNull
    UefaAdView getAdView() {
        return adView;
    }

    /**
     * Uses the LeaderBoard chosen when the holder was built, so the ad stays tied to the article
     * given to create.
     */
    void displayAd() {
        adView.displayAd(leaderBoard);
    }
}
