/*
 * Holds the data of one statistics card in final fields and returns it through the
 * StatisticsViewModel getters. The title and the item list are required. The tracking screen, the
 * full card title and the carousel tracking label may be null.
 */
package com.bradara.android.core.ui.card.statistics.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.tracking.TrackingScreen;

import java.util.List;

public class StatisticsImpl implements StatisticsViewModel {

    @NonNull
    public final List<StatisticsItemCardViewModel> items;
    @NonNull
    public final String title;
    @Nullable
    public final TrackingScreen trackingScreen;
    @Nullable
    public final String fullCardTitle;
    @Nullable
    public final String swipeCarouselTracking;

    public StatisticsImpl(@NonNull List<StatisticsItemCardViewModel> items, @NonNull String title, @Nullable TrackingScreen trackingScreen,
                          @Nullable String fullCardTitle, @Nullable String swipeCarouselTracking) {
        // The list is stored by reference, not copied, so changes its owner makes show through
        // getItems.
        this.items = items;
        this.title = title;
        this.trackingScreen = trackingScreen;
        this.fullCardTitle = fullCardTitle;
        this.swipeCarouselTracking = swipeCarouselTracking;
    }

    @NonNull
    public static StatisticsViewModel create(@NonNull List<StatisticsItemCardViewModel> items, @NonNull String title, @Nullable TrackingScreen trackingScreen,
                                             @Nullable String fullCardTitle, @Nullable String swipeCarouselTracking) {
        // create returns the interface type, so callers depend on StatisticsViewModel rather than
        // on this class.
        return new StatisticsImpl(items, title, trackingScreen, fullCardTitle, swipeCarouselTracking);
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public List<StatisticsItemCardViewModel> getItems() {
        // Returns the stored list itself; its entries are the pages that
        // StatisticsCardViewHolder's pager shows.
        return items;
    }

    @Nullable
    @Override
    public TrackingScreen getTrackingScreen() {
        return trackingScreen;
    }

    @Nullable
    @Override
    public String getFullCardTitle() {
        return fullCardTitle;
    }

    @Nullable
    @Override
    public String getSwipeCarouselTracking() {
        return swipeCarouselTracking;
    }
}
