/*
 * Immutable data for one top performers card: its card type, competition phase, item list and
 * optional tracking screen, which TopPerformerCardViewHolder reads through the
 * TopPerformerCardViewModel getters.
 */
package com.bradara.android.core.ui.card.topPerformance;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bradara.android.core.helper.tracking.TrackingScreen;
import com.bradara.android.core.rest.model.CompetitionPhase;
import com.bradara.android.core.ui.card.topPerformance.listItem.TopPerformerItemViewModel;

import java.util.List;

public class TopPerformerCardImpl implements TopPerformerCardViewModel {

    @NonNull
    public final CardType cardType;
    @NonNull
    public final CompetitionPhase competitionPhase;
    @NonNull
    public final List<TopPerformerItemViewModel> statistics;
    /**
     * When this is null, TopPerformerCardViewHolder logs no show-more clicks and adds no swipe
     * tracking for the card.
     */
    @Nullable
    public final TrackingScreen trackingScreen;

    public TopPerformerCardImpl(@NonNull CardType cardType, @NonNull CompetitionPhase competitionPhase, @NonNull List<TopPerformerItemViewModel> statistics,
                                @Nullable TrackingScreen trackingScreen) {
        this.competitionPhase = competitionPhase;
        // The list is stored as passed, not copied, so later changes to the caller's list show up
        // in getStatistics.
        this.statistics = statistics;
        this.cardType = cardType;
        this.trackingScreen = trackingScreen;
    }

    @NonNull
    @Override
    public CardType getCardType() {
        return cardType;
    }

    @NonNull
    @Override
    public CompetitionPhase getCompetitionPhase() {
        return competitionPhase;
    }

    @NonNull
    @Override
    public List<TopPerformerItemViewModel> getStatistics() {
        return statistics;
    }

    @Nullable
    @Override
    public TrackingScreen getTrackingScreen() {
        return trackingScreen;
    }
}
