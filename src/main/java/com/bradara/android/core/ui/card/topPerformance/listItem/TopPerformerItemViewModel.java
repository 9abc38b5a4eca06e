/*
 * Gives a top-performer row everything it shows or reports: the value text and whether it is a
 * percentage, title, description, an optional image URL, the statistic type, the card type and the
 * competition phase.
 */
package com.bradara.android.core.ui.card.topPerformance.listItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel;

public interface TopPerformerItemViewModel {

    @NonNull
    String getValue();

    /**
     * When true, the row appends a percent sign to getValue when it displays it.
     */
    boolean isPercentageValue();

    @NonNull
    String getTitle();

    @NonNull
    String getDescription();

    @Nullable
    String getImageUrl();

    @NonNull
    Statistic.Type getType();

    @NonNull
    TopPerformerCardViewModel.CardType getCardType();

    @NonNull
    CompetitionPhase getCompetitionPhase();
}
