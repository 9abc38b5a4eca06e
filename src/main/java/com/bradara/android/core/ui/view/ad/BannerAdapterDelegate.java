/*
 * Renders banner ad items in a list adapter, taking only LeaderBoard items whose banner-position
 * id equals the one given at construction. Several instances with different ids can therefore
 * place banners at different slots in one list. Each created holder's ad view is kept in a set,
 * and the host forwards pause, resume and view destruction through this delegate so every ad view
 * created so far gets the same lifecycle call.
 */
package com.bradara.android.core.ui.view.ad;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates3.AbsListItemAdapterDelegate;
import com.bradara.android.core.R;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BannerAdapterDelegate extends AbsListItemAdapterDelegate<LeaderBoard, Object, AdViewHolder> implements UefaAdView.Lifecycle {
    /**
     * Every ad view made by onCreateViewHolder, kept so lifecycle calls also reach views that are
     * currently scrolled away; a set holds each view once.
     */
    private Set<UefaAdView> adViews = new HashSet<>();
    @StringRes
    private final int bannerPositionResourceId;

    public BannerAdapterDelegate(@StringRes int bannerPositionResourceId) {
        this.bannerPositionResourceId = bannerPositionResourceId;
    }

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        // Matching on the position id as well as the type stops two delegates in one adapter from
        // claiming the same item; for example, a delegate built with id A skips a LeaderBoard
        // carrying id B.
        return item instanceof LeaderBoard && ((LeaderBoard) item).getBannerPositionResourceId() == bannerPositionResourceId;
    }

    @NonNull
    @Override
    public AdViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        final AdViewHolder adViewHolder = AdViewHolder.create(parent);
        UefaAdView adView = adViewHolder.getAdView();
        adViews.add(adView);

        // General adjustment of the inital size of the ad view
        final ViewGroup.LayoutParams layoutParams = adView.getLayoutParams();
        ((RecyclerView.LayoutParams) layoutParams).setMargins(0, 0, 0, 0);
        adView.setLayoutParams(layoutParams);
        // Half the base padding is applied to top and bottom, and the existing horizontal padding
        // is kept.
        final int adViewPadding = parent.getContext().getResources().getDimensionPixelSize(R.dimen.base_padding_half);
        adView.setPadding(adView.getPaddingLeft(), adViewPadding, adView.getPaddingRight(), adViewPadding);

        return adViewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull LeaderBoard leaderBoard, @NonNull AdViewHolder adViewHolder, @NonNull List<Object> list) {
        // The ad is loaded on each bind, so a recycled holder shows the ad described by whichever
        // LeaderBoard it is bound to now.
        adViewHolder.displayAd(leaderBoard);
    }

    @Override
    public void onPause() {
        for ( UefaAdView adView : adViews ) {
            adView.onPause();
        }
    }

    @Override
    public void onResume() {
        for ( UefaAdView adView : adViews ) {
            adView.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        for ( UefaAdView adView : adViews ) {
            adView.onDestroyView();
        }
    }
}
