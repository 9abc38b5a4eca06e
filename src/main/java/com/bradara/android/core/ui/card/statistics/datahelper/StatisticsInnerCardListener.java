package com.bradara.android.core.ui.card.statistics.datahelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.Statistic;

/**
 * Told when the call to action of an inner statistics card is tapped: the card's list type and the
 * statistic it shows.
 */
public interface StatisticsInnerCardListener {

    void onStatisticsCTAClick(@NonNull StatisticsInnerCardConfig.CardType listType, @Nullable Statistic.Type highlightType);
}
