/*
 * Wraps a UefaAdView in a list view holder for article screens. The constructor pads the ad view's
 * bottom and picks a medium-rectangle LeaderBoard, and displayAd later hands that LeaderBoard to
 * the view. create builds the ad view from the parent's context and is the usual way to get a
 * holder.
 */
package com.bradara.ucl.ui.article;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.base.BaseViewHolder;
import com.bradara.ucl.ui.view.ad.LeaderBoard;
import com.bradara.ucl.ui.view.ad.UefaAdView;

public class ArticleAdViewHolder extends BaseViewHolder {

    private final LeaderBoard leaderBoard;
    private UefaAdView adView;

    public ArticleAdViewHolder(UefaAdView view, boolean isPlayerBarometer) {
        super(view);

        adView = view;

        // Only the bottom padding is replaced, using the card_padding dimension; the left, top and
        // right sides keep the view's current padding.
        int bottomPadding = getContext().getResources().getDimensionPixelSize(R.dimen.card_padding);
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);

        // Both choices share the size and the article_detail_banner_pos string; only the banner
        // string differs between them.
        if (isPlayerBarometer) {
            leaderBoard = LeaderBoard.create(
                    AdSize.MEDIUM_RECTANGLE,
                    R.string.banner_player_barometer,
                    R.string.article_detail_banner_pos);    
        } else {
            leaderBoard = LeaderBoard.create(
                    AdSize.MEDIUM_RECTANGLE,
                    R.string.banner_article_detail,
                    R.string.article_detail_banner_pos);
        }
    }

    public static ArticleAdViewHolder create(ViewGroup parent, boolean isPlayerBarometer) {
        UefaAdView adView = new UefaAdView(parent.getContext());
        return new ArticleAdViewHolder(adView, isPlayerBarometer);
    }

    public UefaAdView getAdView() {
        return adView;
    }

    public void displayAd() {
        adView.displayAd(leaderBoard);
    }

}
