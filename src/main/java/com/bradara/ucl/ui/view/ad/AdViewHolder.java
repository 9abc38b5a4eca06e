/*
 * Adapts the ad view to the feed's teaser card holder. create builds a UefaAdView and wraps it,
 * and binding a feed item passes its teaser, cast to LeaderBoard, to that view.
 */
package com.bradara.ucl.ui.view.ad;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.bradara.ucl.rest.model.FeedItemTeaser;
import com.bradara.ucl.ui.card.FeedItemTeaserCardViewHolder;

public class AdViewHolder extends FeedItemTeaserCardViewHolder {
    private UefaAdView adView;

    public static AdViewHolder create(ViewGroup parent) {
        UefaAdView adView = new UefaAdView(parent.getContext());
        // Replaces the plain ViewGroup.LayoutParams that UefaAdView sets on itself during
        // construction, because a RecyclerView item needs RecyclerView.LayoutParams.
        adView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        return new AdViewHolder(adView);
    }

    private AdViewHolder(UefaAdView adView) {
        super(adView);
        this.adView = adView;
    }

    public UefaAdView getAdView() {
        return this.adView;
    }

    @Override
    public void displayFeedItemTeaser(FeedItemTeaser feedItemTeaser) {
        // The cast throws ClassCastException when the teaser is not a LeaderBoard, so only ad
        // items can be bound to this holder.
        displayAd((LeaderBoard) feedItemTeaser.getTeaser());
    }

    public void displayAd(LeaderBoard leaderBoard) {
        adView.displayAd(leaderBoard);
    }
}
