package com.bradara.android.core.ui.card.statistics.viewmodel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.ui.card.statistics.datahelper.StatisticsInnerCardConfig;

import java.util.List;

/**
 * One inner card of a statistics card: its title, the statistic it ranks (null for key figures),
 * its rows and how they show.
 */
public class StatisticsItemCardViewModel {

    @Nullable
    public final String title;
    @Nullable
    public final Statistic.Type type;
    @NonNull
    public final List<StatisticsItemRowViewModel> rows;
    @Nullable
    public final StatisticsInnerCardConfig config;

    public StatisticsItemCardViewModel(@Nullable String title, @Nullable Statistic.Type type,
                                       @NonNull List<StatisticsItemRowViewModel> rows, @Nullable StatisticsInnerCardConfig config) {
        this.title = title;
        this.type = type;
        this.rows = rows;
        this.config = config;
    }
}
