/*
 * Supplies the list adapter with ad rows. It claims LeaderBoard items whose banner position
 * matches the id given at construction. For each such row it creates an AdViewHolder with zeroed
 * margins and vertical card padding, and binds by asking the holder to display the item. Each ad
 * view it creates is kept in a set, so that pause, resume and destroy-view calls from the host
 * reach all of those views in turn.
 */
package com.bradara.ucl.ui.players.performance;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates2.AbsListItemAdapterDelegate;
import com.bradara.ucl.R;
import com.bradara.ucl.ui.view.ad.AdViewHolder;
import com.bradara.ucl.ui.view.ad.LeaderBoard;
import com.bradara.ucl.ui.view.ad.UefaAdView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BannerAdapterDelegate extends AbsListItemAdapterDelegate<LeaderBoard, Object, AdViewHolder>
        implements UefaAdView.Lifecycle {

    private final int bannerPositionResourceId;

    /**
     * Holds each ad view created by onCreateViewHolder; the three lifecycle methods below iterate
     * over it.
     */
    private Set<UefaAdView> adViews = new HashSet<>();

    public BannerAdapterDelegate(int bannerPositionResourceId) {
        this.bannerPositionResourceId = bannerPositionResourceId;
    }

    @Override
    protected boolean isForViewType(Object item, List<Object> items, int position) {
        // Two delegates built with different position ids can share one list, and each takes only
        // its own LeaderBoard items.
        return item instanceof LeaderBoard && ((LeaderBoard) item).getBannerPositionResourceId() == bannerPositionResourceId;
    }

    @Override
    public AdViewHolder onCreateViewHolder(ViewGroup parent) {
        AdViewHolder viewHolder = AdViewHolder.create(parent);
        final UefaAdView adView = viewHolder.getAdView();
        adViews.add(adView);

        // The cast assumes the ad view's layout params are the RecyclerView params type; if they
        // are not, it throws.
        RecyclerView.i_2 adViewLayoutParams = (RecyclerView.i_2) adView.getLayoutParams();
        adViewLayoutParams.setMargins(0, 0, 0, 0);
        adView.setLayoutParams(adViewLayoutParams);

        int padding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.card_half_padding);
        adView.setPadding(adView.getPaddingLeft(), padding, adView.getPaddingRight(), padding);

        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(LeaderBoard item, AdViewHolder viewHolder) {
        viewHolder.displayAd(item);
    }

    @Override
    public void onPause() {
        for (UefaAdView adView : adViews) {
            adView.onPause();
        }
    }

    @Override
    public void onResume() {
        for (UefaAdView adView : adViews) {
            adView.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        for (UefaAdView adView : adViews) {
            adView.onDestroyView();
        }
    }
}
