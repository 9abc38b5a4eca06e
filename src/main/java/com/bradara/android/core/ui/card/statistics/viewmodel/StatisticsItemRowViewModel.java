package com.bradara.android.core.ui.card.statistics.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One row of an inner statistics card: a player, a team or a key figure, and its value.
 */
public class StatisticsItemRowViewModel {

    @NonNull
    public final String title;
    @Nullable
    public final String subtitle;
    @NonNull
    public final String value;
    @Nullable
    public final String imageUrl;

    public StatisticsItemRowViewModel(@NonNull String title, @Nullable String subtitle, @NonNull String value, @Nullable String imageUrl) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
        this.imageUrl = imageUrl;
    }
}
