/*
 * Holds one top-performer row's data in public final fields, set once in the constructor and never
 * changed. Each getter returns its field unchanged. The row view holder reads them to fill its
 * views, and its click listener receives the card type, statistic type and competition phase.
 */
package com.bradara.android.core.ui.card.topPerformance.listItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.rest.model.Statistic;
import com.bradara.android.core.ui.card.topPerformance.TopPerformerCardViewModel;

public class TopPerformerItemViewModelImpl implements TopPerformerItemViewModel {

    @NonNull
    public final String value;

    /**
     * Drives whether the view holder appends "%" to value.
     */
    public final boolean isPercentageValue;

    @NonNull
    public final String title;

    @NonNull
    public final String description;

    /**
     * Null is allowed; the image request is still made and the card-type placeholder is set for
     * it.
     */
    @Nullable
    public final String imageUrl;

    @NonNull
    public final Statistic.Type type;

    @NonNull
    public final TopPerformerCardViewModel.CardType cardType;

    @NonNull
    public final CompetitionPhase competitionPhase;

    /*
     * Constructor
     */

    public TopPerformerItemViewModelImpl(@NonNull String value, boolean percentageValue, @NonNull Statistic.Type type,
            @NonNull String title, @NonNull String description, @Nullable String imageUrl,
            @NonNull CompetitionPhase competitionPhase, @NonNull TopPerformerCardViewModel.CardType cardType) {
        // The parameter order differs from the field order: type comes third, after the percentage
        // flag, and cardType comes last, after competitionPhase. Callers must follow that order.
        // Swapping two String arguments such as title and description would still compile.
        this.value = value;
        this.isPercentageValue = percentageValue;
        this.type = type;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.competitionPhase = competitionPhase;
        this.cardType = cardType;
    }


    /**
     * Every getter simply returns its field, so callers can also read the public fields directly
     * with the same result.
     */
    @NonNull
    @Override
    public TopPerformerCardViewModel.CardType getCardType() {
        return cardType;
    }

    @NonNull
    @Override
    public CompetitionPhase getCompetitionPhase() {
        return competitionPhase;
    }

    @NonNull
    @Override
    public String getDescription() {
        return description;
    }

    @Nullable
    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @NonNull
    @Override
    public String getTitle() {
        return title;
    }

    @NonNull
    @Override
    public Statistic.Type getType() {
        return type;
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @Override
    public boolean isPercentageValue() {
        return isPercentageValue;
    }
}
