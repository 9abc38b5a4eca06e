package com.bradara.android.core.ui.card.statistics.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.tracking.TrackingScreen;

import java.util.List;

/**
 * A statistics card: a title over a carousel of inner cards, with the labels its tracking uses.
 */
public interface StatisticsViewModel {

    @NonNull
    String getTitle();

    @NonNull
    List<StatisticsItemCardViewModel> getItems();

    @Nullable
    TrackingScreen getTrackingScreen();

    @Nullable
    String getFullCardTitle();

    @Nullable
    String getSwipeCarouselTracking();
}
