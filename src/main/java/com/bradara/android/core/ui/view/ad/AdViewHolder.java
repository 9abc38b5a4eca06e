/*
 * Lets an ad view sit in a list, either bound directly with an ad view model or reached through a
 * feed item teaser.
 */
package com.bradara.android.core.ui.view.ad;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bradara.android.core.ui.card.FeedItemTeaserCardViewHolder;
import com.bradara.android.core.rest.model.feeditem.FeedItemTeaser;

/**
 * List row holding one ad view.
 */
public class AdViewHolder extends FeedItemTeaserCardViewHolder {

    public AdViewHolder(@NonNull UefaAdView adView) {
        super(adView);
    }

    @NonNull
    public static AdViewHolder create(@NonNull ViewGroup parent) {
        // RecyclerView params are set here because the banner delegate casts the ad view's params
        // to RecyclerView.LayoutParams when it sets the margins.
        UefaAdView adView = new UefaAdView(parent.getContext());
        adView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AdViewHolder(adView);
    }

    @NonNull
    public UefaAdView getAdView() {
        // The only constructor takes an ad view, so itemView is always one.
        return (UefaAdView) itemView;
    }

    public void bind(@NonNull UefaAdViewModel viewModel) {
        getAdView().displayAd(viewModel);
    }

    /**
     * Shows the ad of a feed item whose teaser is a UefaAdViewModelTeaser (e.g. a LEADERBOARD item).
     */
    @Override
    public void displayFeedItemTeaser(@NonNull FeedItemTeaser feedItemTeaser) {
        // A teaser of any other type fails the cast with a ClassCastException.
        bind(((UefaAdViewModelTeaser) feedItemTeaser.getTeaser()).getViewModel());
    }
}
